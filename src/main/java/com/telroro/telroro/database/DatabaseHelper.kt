package com.telroro.telroro.database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import com.telroro.telroro.models.db.AppDatabase
import java.io.FileOutputStream

/**
 * The database file and raw access to it: the bundled copy in assets goes where Room opens it, and
 * the sync writes through Room's own connection.
 */
class DatabaseHelper(private val context: Context) {

    /**
     * Goes through getInstance each time, so the sync writes on the same Room connection the DAOs
     * use.
     */
    val writableDatabase: SupportSQLiteDatabase
        get() = AppDatabase.getInstance(context).openHelper.writableDatabase

    /**
     * Copies the bundled database on first start; an existing database is kept.
     */
    fun copyDatabase() {
        val file = context.getDatabasePath(AppDatabase.DATABASE_NAME)
        // Once Room has opened the file it exists, so the copy must run before the first open.
        if (file.exists()) {
            return
        }
        // The databases folder may not exist yet, and FileOutputStream would fail without it.
        file.parentFile?.mkdirs()
        context.assets.open(AppDatabase.DATABASE_NAME).use { input ->
            FileOutputStream(file).use { output -> input.copyTo(output) }
        }
    }
}
