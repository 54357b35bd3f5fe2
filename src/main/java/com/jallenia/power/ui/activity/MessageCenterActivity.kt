/*
 * Shows activity_message_center through BaseActivity and adds no behaviour of its own.
 */
package com.jallenia.power.ui.activity

import com.bjsk.systempower.R
import unnamed.BaseActivity

class MessageCenterActivity : BaseActivity(R.layout.activity_message_center)
