package com.valsazo.robot.wxapi

/**
 * The outcome of a WeChat login, as BaseWXEntryActivity hands it on.
 */
interface IWXLoginListener {
    /** WeChat granted the code; no account is logged in yet. */
    fun wxLoginSuccess(code: String?)

    /** WeChat granted the code while an account is logged in (lmToken its login status). */
    fun wxAleardyLogin(code: String?, lmToken: String?)

    /**
     * errorCode is WeChat's BaseResp.ErrCode value, and errorMsg is text the user can be shown.
     */
    fun wxLoginFailed(errorCode: Int, errorMsg: String?)
}
