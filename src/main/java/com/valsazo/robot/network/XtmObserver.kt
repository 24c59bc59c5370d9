/*
 * Observer base for ResponseBase streams: onError prints the stack trace, every other callback is
 * empty, and subclasses may override any of them.
 */
package com.valsazo.robot.network

import com.valsazo.robot.bean.ResponseBase
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class XtmObserver<T> :
    Observer<ResponseBase<T>> {

    override fun onNext(t: ResponseBase<T>) {
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onComplete() {}
    override fun onSubscribe(d: Disposable) {
    }


}
