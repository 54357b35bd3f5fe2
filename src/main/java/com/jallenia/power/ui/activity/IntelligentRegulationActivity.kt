/*
 * Shows activity_intelligent_regulation through BaseActivity and adds no behaviour of its own.
 */
package com.jallenia.power.ui.activity

import com.bjsk.systempower.R
import unnamed.BaseActivity

class IntelligentRegulationActivity : BaseActivity(R.layout.activity_intelligent_regulation)
