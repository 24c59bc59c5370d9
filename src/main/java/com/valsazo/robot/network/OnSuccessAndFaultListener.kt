/*
 * Callback pair reporting either a parsed ResponseBase result or an error message.
 */
package com.valsazo.robot.network

import com.valsazo.robot.bean.ResponseBase

interface OnSuccessAndFaultListener<T> { // 事件监听接口
    fun onSuccess(t: ResponseBase<T>)
    fun onFault(errorMsg: String)
}
