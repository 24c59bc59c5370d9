/*
 * Carries one ad record; every field is nullable, so readers must handle missing values.
 */
package com.valsazo.robot.bean

import com.fennora.basic.bean.BaseBean

data class CustomAdBean(val data: Data) : BaseBean() {
    data class Data(
        val materialsUrl: String?,
        val toUrl: String?,
        val title: String?,
        val closeTime: Int?,
        val id: String?
    )
}
