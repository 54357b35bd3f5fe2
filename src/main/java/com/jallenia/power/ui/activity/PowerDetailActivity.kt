/*
 * Shows activity_power_detail through BaseActivity and adds no behaviour of its own.
 */
package com.jallenia.power.ui.activity

import com.bjsk.systempower.R
import unnamed.BaseActivity

class PowerDetailActivity : BaseActivity(R.layout.activity_power_detail)
