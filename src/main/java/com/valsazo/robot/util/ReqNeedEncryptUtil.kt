package com.valsazo.robot.util

import com.valsazo.robot.manager.WZManager
import com.fennora.basic.base.BaseApplication
import com.fennora.basic.util.SystemShared
import com.talvetra.basemodel.apublic.base.ApiDefine

object ReqNeedEncryptUtil {

    /**
     * Whether the encryption list marks this request's path (the URL past the API base, without
     * its query) with needsign "1".
     */
    fun isReqNeedEncrypt(url: String): Boolean {
        // Must read the same "url" setting as RetrofitManager, or no request would match the base.
        val base = SystemShared.getValue(BaseApplication.context, "url", ApiDefine.BaseUrl)
        // Requests to any other base are never encrypted.
        if (!url.startsWith(base)) return false
        // For base B, the request B + "ai/clearContext?msgId=1" is checked as "ai/clearContext".
        return WZManager.getInstance().isReqNeedEncrypt(url.substring(base.length).substringBefore('?'))
    }
}
