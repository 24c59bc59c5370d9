/*
 * Carries a single string as an event payload.
 */
package com.valsazo.robot.event

data class RxBusEvent(val str: String)
