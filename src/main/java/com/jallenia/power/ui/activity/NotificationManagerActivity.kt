/*
 * Shows activity_notification_manager through BaseActivity and adds no behaviour of its own.
 */
package com.jallenia.power.ui.activity

import com.bjsk.systempower.R
import unnamed.BaseActivity

class NotificationManagerActivity : BaseActivity(R.layout.activity_notification_manager)
