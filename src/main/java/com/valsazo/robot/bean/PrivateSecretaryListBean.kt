/*
 * Extends BaseBean with a list of Data entries, each with text fields and an Int type.
 */
package com.valsazo.robot.bean

import com.fennora.basic.bean.BaseBean
import java.io.Serializable

/**
 * 私人秘书数据
 *
 */
data class PrivateSecretaryListBean(
    val data: List<Data>
) : BaseBean() {
    /**
     * Implements Serializable, so a single entry can be serialized on its own.
     */
    data class Data(
        val answer: String,
        val btn: String,
        val describe: String,
        val question: String,
        val title: String,
        val type: Int
    ):Serializable
}
