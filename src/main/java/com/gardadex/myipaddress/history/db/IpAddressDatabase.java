/*
 * Room database for the IP address history, exposed as one process-wide instance with a getter for
 * its DAO.
 */
package com.gardadex.myipaddress.history.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class IpAddressDatabase extends RoomDatabase {
    public static volatile IpAddressDatabase INSTANCE;

    public abstract IpAddressDao getIpAddrDao();

    public static IpAddressDatabase getInstance(Context ctx) {
        // Double-checked locking on a volatile field: the first check skips the lock once the
        // instance exists, and the inner check stops two threads from each building one. Passing
        // the application context means no activity is kept alive by the instance.
        if (INSTANCE == null) {
            synchronized (IpAddressDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(
                            ctx.getApplicationContext(), IpAddressDatabase.class, "ip_address_db"
                    ).build();
                }
            }
        }
        return INSTANCE;
    }
}
