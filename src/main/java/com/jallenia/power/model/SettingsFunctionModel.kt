/*
 * A settings entry: an icon resource id and a title.
 */
package com.jallenia.power.model

class SettingsFunctionModel(val icon: Int, val title: String)
