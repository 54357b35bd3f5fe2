/*
 * Every start method builds the same explicit intent carrying the type extra; the four names
 * differ only in wording, not in behaviour.
 */
package com.jallenia.power.util

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Starts the app's pages, handing the caller's type on as the extra [EXTRA_TYPE].
 */
object ActivityLauncher {
    const val EXTRA_TYPE = "type"

    fun startPage(context: Context, cls: Class<out Activity>, type: String) {
        // Unless the context is an activity, starting needs FLAG_ACTIVITY_NEW_TASK, which is not
        // added here.
        context.startActivity(Intent(context, cls).putExtra(EXTRA_TYPE, type))
    }

    fun startAnimationPage(context: Context, cls: Class<out Activity>, type: String) = startPage(context, cls, type)

    fun startFunction(context: Context, cls: Class<out Activity>, type: String) = startPage(context, cls, type)

    fun startCleanFunction(context: Context, cls: Class<out Activity>, type: String) = startPage(context, cls, type)
}
