/*
 * Shows activity_kill_background_app through BaseActivity and adds no behaviour of its own.
 */
package com.jallenia.power.ui.activity

import com.bjsk.systempower.R
import unnamed.BaseActivity

class KillBackgroundAppActivity : BaseActivity(R.layout.activity_kill_background_app)
