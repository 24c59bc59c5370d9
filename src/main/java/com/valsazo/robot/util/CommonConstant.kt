package com.valsazo.robot.util

/**
 * Keys and folders of WZManager's cache cleaning.
 */
object CommonConstant {
    /** Setting that, when RESERVED_CONFIG_USE, turns the automatic cache cleaning off. */
    const val CONFIG_CLOSE_CLEAR_CACHE = "config_close_clear_cache"
    const val RESERVED_CONFIG_USE = "1"
    /**
     * Both slashes are included so the name appends straight onto a base path.
     */
    const val APP_SHARE_FILE_SAVE_DIR = "/share/"
    const val APP_SHARE_INCOME_FILE_SAVE_DIR = "/share_income/"
}
