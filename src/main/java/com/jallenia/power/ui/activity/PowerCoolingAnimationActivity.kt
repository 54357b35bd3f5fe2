/*
 * Shows activity_power_cooling_animation through BaseActivity and adds no behaviour of its own.
 */
package com.jallenia.power.ui.activity

import com.bjsk.systempower.R
import unnamed.BaseActivity

class PowerCoolingAnimationActivity : BaseActivity(R.layout.activity_power_cooling_animation)
