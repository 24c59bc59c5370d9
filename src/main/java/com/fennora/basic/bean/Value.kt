package com.fennora.basic.bean

/**
 * A piece of text with its colour, such as "#FF0000".
 */
data class Value(
    var content: String,
    var color: String
)
