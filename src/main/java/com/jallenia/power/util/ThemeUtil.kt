/*
 * Reports night mode by masking the application's current uiMode down to its night bits.
 */
package com.jallenia.power.util

import android.content.res.Configuration
import com.jallenia.power.App

object ThemeUtil {

    fun isDarkTheme(): Boolean =
        App.instance.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
