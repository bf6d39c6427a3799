/*
 * Reads and writes single values in the private "pref_app" preferences of the given MainApp.
 * getIntPref takes its key, while the long and string accessors use fixed keys.
 */
package com.dranovio.chat.utils

import android.content.Context

import com.dranovio.chat.MainApp

object PrefsUtils {
    fun getIntPref(default: Int, app: MainApp, key: String): Int {
        return app.getSharedPreferences("pref_app", Context.MODE_PRIVATE)
            .getInt(key, default)
    }

    fun setLongPref(time: Long, app: MainApp) {
        app.getSharedPreferences("pref_app", Context.MODE_PRIVATE)
            .edit().putLong("m", time).commit()
    }

    fun getStringPref(app: MainApp, defValue: String): String {
        return app.getSharedPreferences("pref_app", Context.MODE_PRIVATE)
            .getString("oo", defValue) ?: ""
    }


}
