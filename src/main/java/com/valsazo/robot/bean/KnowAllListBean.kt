/*
 * Data class that extends BaseBean and carries a list of Data entries.
 */
package com.valsazo.robot.bean

import com.fennora.basic.bean.BaseBean

/**
 * 什么都知道列表数据
 *
 */
data class KnowAllListBean(
    val data: List<Data>
) : BaseBean() {
    /**
     * Each entry holds a question with its answer, plus title, sort and type.
     */
    data class Data(
        val answer: String,
        val question: String,
        val sort: Int,
        val title: String,
        val type: Int
    )
}
