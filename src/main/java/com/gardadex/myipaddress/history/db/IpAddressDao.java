/*
 * Hand-written data access for the address history table: inserts and deletes go through one
 * helper that binds the key columns and runs the statement in a transaction, while reads come back
 * as an offset-paged PagingSource that invalidates itself when the table changes.
 */
package com.gardadex.myipaddress.history.db;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

// The DAO of the IP address history.
public final class IpAddressDao {
  public final RoomDatabase db;

  public IpAddressDao(RoomDatabase db) {
    this.db = db;
  }

  // records an address; a repeat of an address and version updates its time
  public void insert(IpAddress ipAddress) {
    update("INSERT OR REPLACE INTO `T_IP_ADDRESS_HIST` (`ip_address`,`ip_version`,`time`) VALUES (?,?,?)", ipAddress, true);
  }

  public void delete(IpAddress ipAddress) {
    // The delete has only two parameters, so update is told not to bind the time.
    update("DELETE FROM `T_IP_ADDRESS_HIST` WHERE `ip_address` = ? AND `ip_version` = ?", ipAddress, false);
  }

  /**
   * Binds the address to 1 and the version to 2 for both statements; time goes to 3 only for
   * insert. The statement is closed in finally even when the update throws, and an IOException
   * from close comes out unchecked.
   */
  private void update(String sql, IpAddress ipAddress, boolean withTime) {
    db.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = db.compileStatement(sql);
    stmt.bindString(1, ipAddress.address);
    stmt.bindLong(2, ipAddress.version);
    if (withTime) {
      stmt.bindLong(3, ipAddress.time);
    }
    // Running the write in a transaction lets Room's invalidation tracker notice it and invalidate
    // open paging sources.
    db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      try {
        stmt.close();
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
  }

  // the addresses of one version, newest first, a page at a time; a change to the table invalidates it
  public PagingSource<Integer, IpAddress> getIpAddresses(int version) {
    PagingSource<Integer, IpAddress> source = new PagingSource<Integer, IpAddress>() {
      @Override
      public Integer getRefreshKey(PagingState<Integer, IpAddress> state) {
        return null;
      }

      @Override
      public Object load(LoadParams<Integer> params, Continuation<? super LoadResult<Integer, IpAddress>> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> {
          // The key is a row offset; a null key, as on the first load or on a refresh since
          // getRefreshKey returns null, starts at row 0.
          int offset = params.getKey() == null ? 0 : params.getKey();
          List<IpAddress> page = new ArrayList<>();
          try (Cursor cursor = db.query(new SimpleSQLiteQuery(
              "SELECT `ip_address`, `ip_version`, `time` FROM `T_IP_ADDRESS_HIST` WHERE `ip_version` = ? ORDER BY `time` DESC LIMIT ? OFFSET ?",
              new Object[] {version, params.getLoadSize(), offset}))) {
            while (cursor.moveToNext()) {
              page.add(new IpAddress(cursor.getString(0), cursor.getInt(1), cursor.getLong(2)));
            }
          }
          // A short page ends the list: with load size 20, a full page of 20 rows at offset 40
          // gives next key 60, while 7 rows gives null.
          Integer nextKey = page.size() < params.getLoadSize() ? null : offset + page.size();
          // The previous key steps back one load size, clamped at 0: offset 20 with load size 30
          // gives 0.
          return new LoadResult.Page<>(page, offset == 0 ? null : Math.max(0, offset - params.getLoadSize()), nextKey);
        }, continuation);
      }
    };
    InvalidationTracker.Observer observer = new InvalidationTracker.Observer("T_IP_ADDRESS_HIST") {
      @Override
      public void onInvalidated(Set<String> tables) {
        source.invalidate();
      }
    };
    db.getInvalidationTracker().addObserver(observer);
    // Removing the observer once the source is invalidated keeps the tracker from holding on to
    // old sources.
    source.registerInvalidatedCallback(() -> {
      db.getInvalidationTracker().removeObserver(observer);
      return kotlin.Unit.INSTANCE;
    });
    return source;
  }
}
