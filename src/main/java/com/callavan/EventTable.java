/*
 * Defines the SQLite table for stored events and static helpers that insert, find, delete and list
 * its rows through a SQLiteOpenHelper. Lookups and deletes match rows by the timestamp column.
 * Writes turn a record into ContentValues, and reads rebuild records from a cursor with
 * fromCursor. Each helper gets its database from the helper and closes any cursor it opens, but
 * leaves the database open.
 */
package com.callavan;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class EventTable {
    public static final String TABLE_NAME = "appflow_event_info";
    /**
     * Only id is unique, and id is never written. So insertOrReplace has nothing to conflict on
     * and adds a row like insert.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME
            + "("
            + "id integer primary key autoincrement,"
            + EventColumns.COLUMN_TIMESTAMP + " LONG,"
            + EventColumns.COLUMN_NAME + " TEXT,"
            + EventColumns.COLUMN_VALUE + " TEXT"
            + ")";

    public static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS " + TABLE_NAME;
    /**
     * The projection used by every query. It leaves out id, so records read back carry only
     * timestamp, name and value.
     */
    public static final String[] COLUMNS = new String[]{EventColumns.COLUMN_TIMESTAMP,
            EventColumns.COLUMN_NAME, EventColumns.COLUMN_VALUE
    };

    /**
     * 根据时间戳判断记录是否存在
     */
    public static boolean exists(SQLiteOpenHelper helper, String timestamp) {
        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = database.query(TABLE_NAME, COLUMNS,
                EventColumns.COLUMN_TIMESTAMP + " =? ", new String[]{timestamp}, null, null, null);
        // Any matching row counts, so duplicate timestamps still give true. The cursor is closed
        // on both branches before returning.
        if (cursor.moveToFirst()) {
            AppflowLog.info("ContentValues", "cache exists");
            cursor.close();
            return true;
        } else {
            AppflowLog.info("ContentValues", "cache does not exist");
            cursor.close();
            return false;
        }
    }

    public static void insert(SQLiteOpenHelper helper, EventRecord record) {
        ContentValues values = toContentValues(record);
        SQLiteDatabase database = helper.getWritableDatabase();
        // Each call adds a row, and nothing stops two rows from sharing one timestamp.
        database.insert(TABLE_NAME, null, values);
    }

    public static void insertOrReplace(SQLiteOpenHelper helper, EventRecord record) {
        ContentValues values = toContentValues(record);
        SQLiteDatabase database = helper.getWritableDatabase();
        database.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static ContentValues toContentValues(EventRecord record) {
        ContentValues values = new ContentValues();
        // The timestamp is stored as a long, while the lookups pass it back as a string bind
        // argument.
        values.put(EventColumns.COLUMN_TIMESTAMP, record.timestamp);
        values.put(EventColumns.COLUMN_NAME, record.name);
        values.put(EventColumns.COLUMN_VALUE, record.value);
        return values;
    }

    /**
     * 根据时间戳查询对应记录，不存在时返回 null
     */
    public static EventRecord findByTimestamp(SQLiteOpenHelper helper, String timestamp) {
        SQLiteDatabase database = helper.getReadableDatabase();
        // With several rows on one timestamp, only the first row the cursor returns is read; no
        // ORDER BY is given, so the order is not fixed.
        Cursor cursor = database.query(TABLE_NAME, COLUMNS, EventColumns.COLUMN_TIMESTAMP + " =? ",
                new String[]{timestamp}, null, null, null, null);
        EventRecord record = null;
        if (null != cursor) {
            if (cursor.moveToFirst()) {
                record = fromCursor(cursor);
            }
            cursor.close();
        }
        return record;
    }

    /**
     * 根据时间戳删除记录
     */
    public static void deleteByTimestamp(SQLiteOpenHelper helper, String timestamp) {
        SQLiteDatabase database = helper.getWritableDatabase();
        // Removes every row with that timestamp, not just one.
        database.delete(TABLE_NAME, EventColumns.COLUMN_TIMESTAMP + " =? ",
                new String[]{timestamp});
    }

    public static void deleteAll(SQLiteOpenHelper helper) {
        SQLiteDatabase database = helper.getWritableDatabase();
        // A null where clause deletes all rows but keeps the table.
        database.delete(TABLE_NAME, null, null);
    }

    public static List<EventRecord> queryAll(SQLiteOpenHelper helper) {
        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = database.query(TABLE_NAME, COLUMNS, null, null, null, null, null, null);
        List<EventRecord> result = new ArrayList<>();
        // moveToNext starts before the first row, so each row is visited once; an empty table
        // yields an empty list, not null.
        while (cursor.moveToNext()) {
            result.add(fromCursor(cursor));
        }
        cursor.close();
        return result;
    }

    /**
     * 将cursor中查询的数据转化成对象
     */
    public static EventRecord fromCursor(Cursor cursor) {
        EventRecord record = new EventRecord();
        // Column indexes are looked up by name; all three exist because COLUMNS selects them.
        record.timestamp = cursor.getLong(cursor.getColumnIndex(EventColumns.COLUMN_TIMESTAMP));
        record.name = cursor.getString(cursor.getColumnIndex(EventColumns.COLUMN_NAME));
        record.value = cursor.getString(cursor.getColumnIndex(EventColumns.COLUMN_VALUE));
        return record;
    }

}
