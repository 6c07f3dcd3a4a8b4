/*
 * A badge shown on a ticket row ("cheapest", "fastest", ...): its display name, already
 * localized, and its background colour for the light and the dark theme as colour strings such as
 * "#RRGGBB" (Color.parseColor must accept them).
 */
package com.welvono.sdk.internal.domain.flights

public data class BadgeInfo(
    val name: String,
    val lightColor: String,
    val darkColor: String
)
