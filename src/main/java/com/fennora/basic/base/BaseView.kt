/*
 * Callbacks a presenter uses for loading, completion, errors and context.
 */
package com.fennora.basic.base

import android.content.Context

interface BaseView {
    fun showLoading()  //  loads  加载

    fun onCompleted(success: String)

    fun onError(errStr: String)

    fun getContext(): Context

}
