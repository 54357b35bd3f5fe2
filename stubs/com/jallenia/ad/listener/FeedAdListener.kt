// Stand-in for the ad service's feed-ad listener (the ad SDK is not available here).
package com.jallenia.ad.listener

interface FeedAdListener {
    fun onAdShow() {}
    fun onAdLoadedFail() {}
    fun onDislike() {}
}
