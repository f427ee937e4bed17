/*
 * Stores sync values as strings in the app's private "sync" preferences; save writes with apply,
 * and getLastUpdate reads the last_update key.
 */
package com.telroro.telroro.models.network

import android.content.Context
import android.content.SharedPreferences
import com.telroro.telroro.TelroRo

object KeyValueStore {

    /**
     * Fetched anew from the app instance on each access.
     */
    private val preferences: SharedPreferences
        get() = TelroRo.instance.getSharedPreferences("sync", Context.MODE_PRIVATE)

    fun save(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    // "0" asks the server for every row from the beginning.
    fun getLastUpdate(): String {
        return preferences.getString("last_update", "0") ?: "0"
    }
}
