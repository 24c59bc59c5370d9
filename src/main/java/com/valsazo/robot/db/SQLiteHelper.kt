/*
 * Opens a version-1 SQLite database under the given file name and, when that database is first
 * created, builds the userTb table of name, age and sex rows.
 */
package com.valsazo.robot.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class SQLiteHelper(context: Context, name: String) : SQLiteOpenHelper(context, name, null, 1) {

    override fun onCreate(db: SQLiteDatabase?) {
        // The if not exists clause makes a repeated call harmless, and _id integer primary key
        // aliases SQLite's rowid, so inserts that omit _id get one assigned.
        db?.execSQL(
            "create table if not exists userTb (" +
                    "_id integer primary key," +
                    "name text not null," +
                    "age integer not null," +
                    "sex text not null" +
                    ")"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {

    }
}
