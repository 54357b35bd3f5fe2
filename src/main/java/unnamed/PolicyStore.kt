/*
 * Stores the agreement answers as booleans in dokit's shared preferences; a key never written
 * reads as false.
 */
package unnamed

import com.didichuxing.doraemonkit.util.SPStaticUtils

/**
 * The user's answers to the agreement dialog, kept across starts.
 */
object PolicyStore {

    fun put(key: String, value: Boolean) = SPStaticUtils.put(key, value)

    fun getBoolean(key: String) = SPStaticUtils.getBoolean(key, false)
}
