package com.valsazo.robot.logreport

/**
 * Ad formats of the ad log: the code sent as "adcode" and the format name the ad helpers use.
 */
enum class LogAdType(
    val adcode: String,
    val adtype: String
) {
    /**
     * reportAdReport looks entries up by adtype, so a format missing here is never logged.
     */
    SPLASH("AD_SPLASH", "kaiping"),
    INTERSTITIAL("AD_INTERSTITIAL", "chaping"),
    FEED("AD_FEED", "xinxiliu"),
    REWARD_VIDEO("AD_REWARD_VIDEO", "jilivoid")
}
