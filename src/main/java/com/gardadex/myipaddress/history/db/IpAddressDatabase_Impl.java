/*
 * Room implementation of the IP history database. It creates the SQLite open helper, tracks
 * changes to the single table T_IP_ADDRESS_HIST, and lazily builds one DAO per database instance.
 * Room calls these overrides while it initializes, and clearAllTables empties the table.
 */
package com.gardadex.myipaddress.history.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class IpAddressDatabase_Impl extends IpAddressDatabase {
  public volatile IpAddressDao ipAddrDao;

  @Override
  public final IpAddressDao getIpAddrDao() {
    // Same double-checked pattern as the database singleton: a volatile read first, and a lock on
    // this database only while the DAO is still null.
    if (ipAddrDao != null) {
      return ipAddrDao;
    } else {
      synchronized(this) {
        if(ipAddrDao == null) {
          ipAddrDao = new IpAddressDao(this);
        }
        return ipAddrDao;
      }
    }
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Schema work in the open callback is delegated to IpAddressDatabaseOpenDelegate, which is
    // given this database and version 1.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new IpAddressDatabaseOpenDelegate(this, 1), "60999629bc20b53afcad9550b89c6e6a", "86a3639099b8fe3481fe334928cce937");
    final Context _context = config.context;
    Intrinsics.checkNotNullParameter(_context, "context");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    // The helper factory carried in the configuration builds the actual helper, so the factory
    // chosen when the database was built decides the SQLite backend.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only changes to T_IP_ADDRESS_HIST notify observers; there are no shadow tables or views to
    // map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "T_IP_ADDRESS_HIST");
  }

  @Override
  public final List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the list is empty.
    final List<Migration> _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty converter list, so Room expects none for it.
    _typeConvertersMap.put(IpAddressDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final void clearAllTables() {
    // This throws if called on the main thread. The delete runs inside a transaction, so it
    // commits as one unit.
    super.assertNotMainThread();
    runInTransaction(() -> getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `T_IP_ADDRESS_HIST`"));
  }

  // the open database, as Room's own open callback records it
  public final void onOpen(final SupportSQLiteDatabase db) {
    // Keeping the open database and starting the invalidation tracker on it lets the tracker
    // record table changes from then on.
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }
}
