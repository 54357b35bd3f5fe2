/*
 * Keeps the host's settings in one object. initialize must run before any read, since application
 * throws until it is set and the strings stay empty until then.
 */
package com.jallenia.tools

import android.app.Application

/**
 * Holds what the host app hands the tools module at start.
 */
object ToolsManager {
    lateinit var application: Application
        private set
    var baseUrl = ""
        private set
    var channel = ""
        private set
    var appId = ""
        private set
    var productId = ""
        private set
    var appClient = ""
        private set

    /**
     * Calling it again overwrites every value.
     */
    fun initialize(application: Application, baseUrl: String, channel: String, appId: String, productId: String, appClient: String) {
        this.application = application
        this.baseUrl = baseUrl
        this.channel = channel
        this.appId = appId
        this.productId = productId
        this.appClient = appClient
    }
}
