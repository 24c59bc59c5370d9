/*
 * Declares the loading flag, the success result and the two error hooks that a request callback
 * supplies.
 */
package com.fennora.basic.net

interface RequestCallback<M> {
    fun getHideLoding(): Boolean
    fun onSuceess(o: M)
    fun onError(e: Throwable?)
    fun onError()
}
