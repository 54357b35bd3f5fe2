/*
 * Shows activity_power_save through BaseActivity and adds no behaviour of its own.
 */
package com.jallenia.power.ui.activity

import com.bjsk.systempower.R
import unnamed.BaseActivity

class PowerSaveActivity : BaseActivity(R.layout.activity_power_save)
