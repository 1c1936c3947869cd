/*
 * SQLite helper owning the appflow_event_info database, which stores events as rows of timestamp,
 * name and value.
 */
package com.callavan;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class EventDbHelper extends SQLiteOpenHelper {

    public static int DB_VERSION = 1;
    public static final String DB_NAME = "appflow_event_info.db";
    public EventDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The autoincrement id keeps rows in insertion order; IF NOT EXISTS makes a repeated
        // create harmless.
        db.execSQL("CREATE TABLE IF NOT EXISTS appflow_event_info(id integer primary key autoincrement,timestamp LONG,name TEXT,value TEXT)");
    }

    /**
     * Empty because only schema version 1 exists; raising DB_VERSION needs migration code here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //do nothing
    }

}
