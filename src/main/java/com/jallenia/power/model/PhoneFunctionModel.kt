/*
 * A function entry: icon resource id, title and tip text.
 */
package com.jallenia.power.model

class PhoneFunctionModel(val icon: Int, val title: String, val tips: String)
