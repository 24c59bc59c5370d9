package com.valsazo.robot.bean

import com.fennora.basic.bean.BaseBean

/**
 * The server's tool config: the AI and ad switches, "1" = on.
 */
data class ToolConfigBean(val data: Data?) : BaseBean() {
    /**
     * Any of the three switches may be null when the server leaves it out.
     */
    data class Data(
        val aiAnswerSwitch: String?,
        val aiWritingSwitch: String?,
        val is_show_ad: String?
    )
}
