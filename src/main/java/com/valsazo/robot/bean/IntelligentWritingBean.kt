/*
 * Holds a title and content pair; both are var, so they can be reassigned after construction.
 */
package com.valsazo.robot.bean

data class IntelligentWritingBean(
        var title:String,
        var content:String
)
