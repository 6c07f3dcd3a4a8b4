/*
 * Lists the optional info items and maps a name to one, or to null when the name is unknown.
 */
package com.welvono.sdk.config

enum class EnabledInfoItems {
    ABOUT_APP,
    RATE_APP,
    SHARE_APP,
    FAVORITES;

    companion object{
        fun getByName(name: String): EnabledInfoItems? {
            // Matching is case-sensitive, unlike the other config enums.
            return when (name) {
                "favorites" -> FAVORITES
                "about_app" -> ABOUT_APP
                "share_app" -> SHARE_APP
                "rate_app" -> RATE_APP
                else -> null
            }
        }
    }
}
