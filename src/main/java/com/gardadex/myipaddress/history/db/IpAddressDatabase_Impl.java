package com.gardadex.myipaddress.history.db;

import android.content.Context;

import g9.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k2.k_2;

import q1.c_2;
import q1.d0_2;
import q1.n_2;

import v8.a_2;

import x1.d_2;

public final class IpAddressDatabase_Impl extends IpAddressDatabase {
  public volatile f_2 ipAddrDao;

  @Override
  public final f_2 getIpAddrDao() {
    if (ipAddrDao != null) {
      return ipAddrDao;
    } else {
      synchronized(this) {
        if(ipAddrDao == null) {
          ipAddrDao = new f_2(this, 0);
        }
        return ipAddrDao;
      }
    }
  }

  @Override
  public final x1.f_2 e(final c_2 config) {
    final d0_2 _openCallback = new d0_2(config, new k_2(this, 1, 1), "60999629bc20b53afcad9550b89c6e6a", "86a3639099b8fe3481fe334928cce937");
    final Context _context = config.a;
    a_2.o(_context, "context");
    final d_2 _sqliteConfig = new d_2(_context, config.b, _openCallback, false);
    return config.c.a(_sqliteConfig);
  }

  @Override
  public final n_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new n_2(this, _shadowTablesMap, _viewTables, "T_IP_ADDRESS_HIST");
  }

  @Override
  public final List f(
      final LinkedHashMap autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final Set h() {
    final HashSet<Class<?>> _autoMigrationSpecs = new HashSet<Class<?>>();
    return _autoMigrationSpecs;
  }

  @Override
  public final Map i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(f_2.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}
