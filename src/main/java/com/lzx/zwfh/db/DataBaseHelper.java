/*
 * Opens the zwfh.db SQLite file at schema version 1 and creates one warehouse table on first open.
 * The table holds a text primary key, a content text column and an integer writeTime. onUpgrade
 * has no body.
 */
package com.lzx.zwfh.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHelper extends SQLiteOpenHelper {

    private static final int VERSION = 1;

    public DataBaseHelper(Context context) {
        super(context, "zwfh.db", null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Column order id, content, writeTime matters: readers that select all columns take
        // content at index 1.
        sqLiteDatabase.execSQL("create table warehouse(id text primary key not null, content text, writeTime integer)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
