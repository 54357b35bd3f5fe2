/*
 * Holds a single AppConfig whose loader opens a route by starting the web page activity with the
 * route as its url extra.
 */
package com.jallenia.power.config

import android.content.Intent
import com.jallenia.base.view.activity.WebViewActivity
import com.jallenia.power.App

class AppConfig private constructor() {

    fun loader() = Loader()

    /**
     * Opens the app's routes; a route is the address of the web page it shows.
     */
    class Loader {
        fun open(route: String) {
            // FLAG_ACTIVITY_NEW_TASK is needed because the application context starts the
            // activity, not an activity.
            App.instance.startActivity(
                Intent(App.instance, WebViewActivity::class.java)
                    .putExtra("url", route)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    companion object {
        val instance = AppConfig()
    }
}
