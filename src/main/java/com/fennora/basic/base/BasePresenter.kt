/*
 * Keeps a presenter's view between register and unRegister, along with a CompositeDisposable for
 * its subscriptions.
 */
package com.fennora.basic.base

import io.reactivex.disposables.CompositeDisposable

/**
 * Presenter基类
 */

open class BasePresenter<V : BaseView> {

    @JvmField
    var mView: V? = null
    var mCompositeDisposable: CompositeDisposable? = null


    fun register(view: V) {
        this.mView = view
        mCompositeDisposable = CompositeDisposable()
    }

    /**
     * Clears subscriptions and drops the view; a new register call creates a fresh container.
     */
    fun unRegister() {
        if (!(mCompositeDisposable == null)) {
            mCompositeDisposable!!.clear()
        }
        mCompositeDisposable = null
        mView = null
    }

    enum class Type {
        INIT,
        ADD,
        REFRESH
    }

}
