/*
 * Fills a MemoryInfo from ActivityManager and formats used memory over total with the platform
 * size formatter.
 */
package com.jallenia.power.util

import android.app.ActivityManager
import android.content.Context
import android.text.format.Formatter

object SizeFormatter {

    /** Memory in use and in all, such as "2.1 GB/4.0 GB". */
    fun format(context: Context): String {
        val memory = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memory)
        // Used is total minus available: 4.0 GB less 1.9 GB gives 2.1 GB.
        return Formatter.formatFileSize(context, memory.totalMem - memory.availMem) + "/" +
            Formatter.formatFileSize(context, memory.totalMem)
    }
}
