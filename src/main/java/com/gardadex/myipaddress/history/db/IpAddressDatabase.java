package com.gardadex.myipaddress.history.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import g9.f_2;

public abstract class IpAddressDatabase extends RoomDatabase {
    public static volatile IpAddressDatabase INSTANCE;

    public abstract f_2 getIpAddrDao();

    public static IpAddressDatabase getInstance(Context ctx) {
        if (INSTANCE == null) {
            synchronized (IpAddressDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = (IpAddressDatabase) Room.databaseBuilder(
                            ctx.getApplicationContext(), IpAddressDatabase.class, "ip_address_db"
                    ).build();
                }
            }
        }
        return INSTANCE;
    }
}
