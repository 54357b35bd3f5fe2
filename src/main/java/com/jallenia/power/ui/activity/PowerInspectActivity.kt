/*
 * Shows activity_power_inspect through BaseActivity and adds no behaviour of its own.
 */
package com.jallenia.power.ui.activity

import com.bjsk.systempower.R
import unnamed.BaseActivity

class PowerInspectActivity : BaseActivity(R.layout.activity_power_inspect)
