/*
 * Single-callback contract, invoked when progress is to be cancelled.
 */
package com.valsazo.robot.network

interface ProgressCancelListener {
    fun onCancelProgress()
}
