/*
 * Runs a ResponseBase observable on the IO scheduler, delivers results on the Android main thread,
 * and resubscribes after errors.
 */
package com.valsazo.robot.network

import com.valsazo.robot.bean.ResponseBase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object XtmHttp {

    fun <T>  toSubscribe(o: Observable<ResponseBase<T>>, b: XtmObserver<T>, delayMILLISECONDS: Long = 0) {
        // delayMILLISECONDS is passed to retry() as a count: 0 sends the first error straight to
        // the observer, and 2 allows two resubscriptions before that.
        o.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
            .retry(delayMILLISECONDS) //出错后重试次数
            .subscribe(b)//订阅
    }
}
