/*
 * Shows activity_cache_clear through BaseActivity, with no behaviour of its own.
 */
package com.jallenia.power.ui.activity

import com.bjsk.systempower.R
import unnamed.BaseActivity

class CacheClearActivity : BaseActivity(R.layout.activity_cache_clear)
