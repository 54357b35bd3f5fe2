/*
 * Shows activity_translate. Its starter copies a non-null extras bundle into the intent, and a
 * null one adds nothing.
 */
package com.jallenia.tools.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jallenia.tools.R
import unnamed.BaseActivity

class TranslateLibActivity : BaseActivity(R.layout.activity_translate) {
    companion object {
        fun startActivity(context: Context, extras: Bundle?) {
            context.startActivity(Intent(context, TranslateLibActivity::class.java).apply { extras?.let { putExtras(it) } })
        }
    }
}
