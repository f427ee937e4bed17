/*
 * Application subclass that stores itself in a lateinit static field during onCreate.
 */
package com.telroro.telroro

import android.app.Application

class TelroRo : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: TelroRo
    }
}
