/*
 * Wraps a list of entries, each with four text fields plus integer type and number values.
 */
package com.valsazo.robot.bean

import com.fennora.basic.bean.BaseBean
import java.io.Serializable

data class CreatorListBean(val data: List<Data>) : BaseBean() {
    /**
     * Implements Serializable, so entries can go through Java object serialization.
     */
    data class Data(
        val describe: String,
        val hot: String,
        val title: String,
        val type: Int,
        val number: Int,
        val placeholder: String
    ) : Serializable

}
