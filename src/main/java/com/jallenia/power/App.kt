/*
 * Publishes the application as instance, then registers the battery receiver with it as the
 * context.
 */
package com.jallenia.power

import android.app.Application
import com.jallenia.power.receiver.BatteryBroadCastReceiver

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        BatteryBroadCastReceiver.getInstance().register(this)
    }

    companion object {
        /**
         * Reading this before onCreate throws, since it is lateinit.
         */
        lateinit var instance: App
            private set
    }
}
