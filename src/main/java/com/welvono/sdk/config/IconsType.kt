/*
 * Lists icon styles and maps a name to one ignoring case; unrecognised names yield FILLED.
 */
package com.welvono.sdk.config

enum class IconsType {
    FILLED,
    LINE,
    TINT;

    companion object {
        fun getByName(name: String): IconsType {
            return when (name.lowercase()) {
                "line" -> LINE
                "tint" -> TINT
                else -> FILLED
            }
        }
    }
}
