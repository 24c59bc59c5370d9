/*
 * Declares an empty module-internal class with no members.
 */
package com.valsazo.robot.bean

internal class ExternalSyntheticBackport0
