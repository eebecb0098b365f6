/*
 * Holds the Room schema migrations, where version 1 to 2 adds a non-null textUploaded text column,
 * default empty, to server_config.
 */
package com.calredor.topface.service.photoupload.db

import android.database.sqlite.SQLiteException

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object  Migrations{
    val migration1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Any SQLiteException from the ALTER is swallowed, so the move to version 2 still
            // finishes.
            try {
                database.execSQL("ALTER TABLE server_config ADD COLUMN textUploaded TEXT DEFAULT '' NOT NULL")
            } catch (e: SQLiteException) {
                // the column may already exist
            }
        }
    }
}
