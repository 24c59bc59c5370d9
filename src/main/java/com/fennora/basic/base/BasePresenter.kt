package com.fennora.basic.base

import io.reactivex.disposables.CompositeDisposable

/**
 * Presenter基类
 */

open class BasePresenter<V : BaseView> {

    @JvmField
    var mView: V? = null
    var mCompositeSubscription: CompositeDisposable? = null


    /**
     * Each register creates a new CompositeDisposable in place of the previous one.
     */
    fun register(view: V) {
        this.mView = view
        mCompositeSubscription = CompositeDisposable()
    }

    fun unRegister() {
        // clear disposes the held subscriptions before the view is dropped.
        if (!(mCompositeSubscription == null)) {
            mCompositeSubscription!!.clear()
        }
        mCompositeSubscription = null
        mView = null
    }

    enum class Type {
        INIT,
        ADD,
        REFRESH
    }

}
