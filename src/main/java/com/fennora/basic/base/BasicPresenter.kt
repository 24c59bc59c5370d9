/*
 * Presenter base that runs a request Observable through ScheTransFormer and routes its outcome to
 * a Callback and the attached view. Success logs each emitted value and passes it to
 * callback.onSuceess. Errors are checked by message for a one-time 801 retry and by exception type
 * for network versus other failures. Completion notifies the view only when the callback asks, and
 * the subscription is handed to mCompositeDisposable.
 */
package com.fennora.basic.base

import com.fennora.basic.BuildConfig
import com.fennora.basic.net.Callback
import com.fennora.basic.net.ScheTransFormer
import com.fennora.basic.util.LgUtil

import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import retrofit2.HttpException

import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

open class BasicPresenter<V : BaseView> : BasePresenter<V>() {

    /**
     * retry801 defaults to true and is passed as false on the retry, which caps it at one extra
     * request; a null observable does nothing and no callback runs.
     */
    fun <N> requestData(observable: Observable<N>?, callback: Callback<N>, retry801: Boolean = true) {
        if (observable != null) {

            // The disposable is added to mCompositeDisposable only when subscribe returns one.
            val disposable = observable.compose(ScheTransFormer())?.subscribe(
                    // 请求成功后回调函数
                    Consumer<N>() {
                        LgUtil.e("OkHttpTAG", "onNext: ${it}")
                        callback.onSuceess(it)
                    },

                    // 请求出错
                    Consumer<Throwable>() {
                        try {
                            it.printStackTrace()
                            LgUtil.e("OkHttpTAG", "onError0: ${it.message}")

                            // A null or empty message skips the retry check and goes straight to
                            // the exception-type branch.
                            when {
                                !it.message.isNullOrEmpty() -> {

                                    // Only the exact messages "HTTP 800 " and "HTTP 600 ",
                                    // trailing space included, are ignored. The first other message
                                    // containing "801" re-subscribes the same observable once with
                                    // the same callback, which starts another full request.
                                    when (it.message) {
                                        "HTTP 800 ", "HTTP 600 " -> {
                                        }
                                        else -> {
                                            // 801 时重新请求
                                            if (retry801 && it.message?.contains("801") == true) {
                                                // Example: message "HTTP 801 " with retry801 true
                                                // subscribes again with false, and a second 801 gets
                                                // no further retry. The original error still
                                                // continues below, so the callback also sees onError
                                                // for the first failure.
                                                requestData(observable, callback, false)
                                            }
                                        }
                                    }
                                    LgUtil.e("OkHttpTAG", "onError1: ${it.message}")
                                }
                            }


                            // 电缆切断 超时 无网络
                            when (it) {
                                is ConnectException, is TimeoutException, is HttpException, is UnknownHostException -> {
                                    // 超时、断网的回调
                                    callback.onError()
                                    // For these types, HttpException included, both onError
                                    // overloads run and the view gets onError with an empty
                                    // string.
                                    callback.onError(it)
                                    mView?.onError("")
                                }

                                else -> {
                                    // 请求异常回调
                                    callback.onError(it)

                                    LgUtil.e("OkHttp", "onError: ${it.message}")
                                    // In debug builds the view is not notified here; only release
                                    // builds call mView?.onError.
                                    if (BuildConfig.DEBUG) {
                                        it.message
                                    } else
                                        mView?.onError("")
                                }
                            }
                        } catch (e: Exception) {
                            // Only exceptions thrown inside the handler above land here, and they
                            // reach the callback only when their message is non-empty.
                            if (e.message!!.isNotEmpty()) {
                                callback.onError(e)
                            }
                        }

                    },

                    // 请求完成回调
                    Action {
                        // RxJava delivers either completion or error, never both, so after a
                        // failure onCompleted is never sent to the view.
                        if (callback.getHideLoding()) {
                            mView?.onCompleted("")
                        }
                    })
            if (disposable != null) {
                mCompositeDisposable?.add(disposable)
            }
        }
    }
}
