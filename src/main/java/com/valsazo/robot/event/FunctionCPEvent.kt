/*
 * Carries a single integer type as an event payload.
 */
package com.valsazo.robot.event

data class FunctionCPEvent(val type: Int)
