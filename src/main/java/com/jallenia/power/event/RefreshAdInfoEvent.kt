package com.jallenia.power.event

/**
 * Asks the screen of tab [type] (0 home, 1 battery, 2 settings) to reload its feed ad.
 */
class RefreshAdInfoEvent(val type: Int)
