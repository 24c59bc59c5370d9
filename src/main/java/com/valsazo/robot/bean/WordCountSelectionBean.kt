package com.valsazo.robot.bean

/**
 * 字数统计选择
 *
 */
data class WordCountSelectionBean(
    //内容
    var content: String,
    //是否选择
    var isSelected: Boolean,
)
