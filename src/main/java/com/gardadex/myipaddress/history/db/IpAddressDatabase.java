package com.gardadex.myipaddress.history.db;

import android.content.Context;

import g9.f_2;

import q1.z_2;

import wa.r_2;

public abstract class IpAddressDatabase extends z_2{
    public static volatile IpAddressDatabase INSTANCE;

    public abstract f_2 getIpAddrDao();

    public static IpAddressDatabase getInstance(Context ctx) {
        if (INSTANCE == null) {
            synchronized (IpAddressDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = (IpAddressDatabase) r_2.g(
                            ctx.getApplicationContext(), IpAddressDatabase.class, "ip_address_db"
                    ).b();
                }
            }
        }
        return INSTANCE;
    }
}
