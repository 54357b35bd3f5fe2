package com.jallenia.power.event

/**
 * Posted on each battery broadcast; the figures are read from BatteryBroadCastReceiver.
 */
class BatteryEvent
