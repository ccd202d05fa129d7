/*
 * Room's open-helper delegate for the history database: it creates and drops the address table,
 * keeps Room's identity row, forwards onOpen to the database class, and checks that the table on
 * disk has the expected columns and key.
 */
package com.gardadex.myipaddress.history.db;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

// Room's open helper delegate of the IP address database at schema version 1.
public final class IpAddressDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
  public final IpAddressDatabase_Impl db;

  public IpAddressDatabaseOpenDelegate(IpAddressDatabase_Impl db, int version) {
    super(version);
    this.db = db;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    // Address and version form the primary key, which is what lets INSERT OR REPLACE update a row
    // instead of adding one.
    db.execSQL("CREATE TABLE IF NOT EXISTS `T_IP_ADDRESS_HIST` (`ip_address` TEXT NOT NULL, `ip_version` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`ip_address`, `ip_version`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // Room compares this stored identity hash with the one it expects to tell whether the schema
    // changed.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '60999629bc20b53afcad9550b89c6e6a')");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    // Only the history table is dropped; room_master_table stays.
    db.execSQL("DROP TABLE IF EXISTS `T_IP_ADDRESS_HIST`");
  }

  @Override
  public void onCreate(SupportSQLiteDatabase db) {
  }

  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    this.db.onOpen(db);
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
    // The fourth argument is the column's place in the primary key: address 1, version 2, and time
    // 0 because it is not part of the key.
    columns.put("ip_address", new TableInfo.Column("ip_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("ip_version", new TableInfo.Column("ip_version", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    TableInfo expected = new TableInfo("T_IP_ADDRESS_HIST", columns, new HashSet<>(0), new HashSet<>(0));
    TableInfo existing = TableInfo.read(db, "T_IP_ADDRESS_HIST");
    // Any difference, including a missing table, fails validation with both table descriptions in
    // the message.
    if (!expected.equals(existing)) {
      return new RoomOpenHelper.ValidationResult(false, "T_IP_ADDRESS_HIST(com.gardadex.myipaddress.history.db.IpAddress).\n Expected:\n" + expected + "\n Found:\n" + existing);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
