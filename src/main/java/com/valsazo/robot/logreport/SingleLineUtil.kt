package com.valsazo.robot.logreport

import java.util.concurrent.ExecutorService

/**
 * The log's one worker thread, shared with the log SDK's.
 */
class SingleLineUtil private constructor() {

    fun getSingle(): ExecutorService = com.galrato.logsdk.util.SingleLineUtil.getInstance().single

    companion object {
        /**
         * Nullable only in its type; the companion always sets it.
         */
        val instance: SingleLineUtil? = SingleLineUtil()
    }
}
