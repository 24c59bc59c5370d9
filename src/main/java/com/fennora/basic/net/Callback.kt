/*
 * Base request callback that keeps a hide-loading flag and gives both onError overloads empty
 * bodies, so subclasses only need onSuceess.
 */
package com.fennora.basic.net

abstract class Callback<M> : RequestCallback<M> {
    private var ishideLoding = false


    /**
     * With this constructor the caller chooses the flag, and setLoading can change it later.
     */
    constructor(ishide: Boolean) {
        this.ishideLoding = ishide
    }

    constructor() {
        this.ishideLoding = true
    }


    override fun getHideLoding(): Boolean {
        //默认true
        return ishideLoding
    }

    fun setLoading(hide: Boolean) {
        ishideLoding = hide
    }

    override fun onError() {
    }

    override fun onError(e: Throwable?) {

    }
}
