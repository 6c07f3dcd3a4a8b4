/*
 * Lists corner styles and maps a name to one ignoring case; any unrecognised name yields DEFAULT.
 */
package com.welvono.sdk.config

enum class CornerType {
    SHARP,
    DEFAULT,
    ROUND;

    companion object {
        fun getByName(name: String): CornerType {
            return when (name.lowercase()) {
                "sharp" -> SHARP
                "round" -> ROUND
                else -> DEFAULT
            }
        }
    }
}
