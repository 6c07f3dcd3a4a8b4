/*
 * The SDK's shared corner radii and spacings, in dp. Each is a Dimen whose value is the number of
 * dp; callers turn it into pixels themselves (value.dp, value.getDp(), getDp(value)) or pass it to
 * the shape builders, which take dp (getRoundRectDrawable, getStrokeRoundRectDrawable).
 */
package com.welvono.sdk.internal.ui.utils

internal object Dimens {

    /**
     * A size in dp. toFloat gives the same number, for callers that hand it on as a Float; dp
     * gives it under the name of its unit.
     */
    class Dimen(val value: Float) {
        val dp: Float get() = value

        fun toFloat(): Float = value
    }

    /** Cards: ticket, flight and seller cards and the main search card. */
    val CardRadius = Dimen(12f)
    val CardCorner = Dimen(12f)
    val Radius = Dimen(12f)

    /** Small backgrounds inside cards: badges, luggage and time-selection blocks. */
    val Corner = Dimen(8f)
    val Corners = Dimen(8f)

    val InputRadius = Dimen(12f)
    val ButtonRadius = Dimen(12f)
    val ChipRadius = Dimen(8f)

    /** Bars of the price chart. */
    val ChartCorner = Dimen(4f)

    /** Skeleton placeholders: text lines, and the larger image block. */
    val SkeletonRadius = Dimen(4f)
    val SkeletonCorner = Dimen(4f)
    val ImageSkeletonCorner = Dimen(8f)

    object Skeleton {
        val corner = Dimen(4f)
    }

    /** Bottom sheets: the rounded top of the sheet background. */
    object Defaults {
        val cornerRadius = Dimen(16f)
    }

    @Suppress("ClassName")
    object spacing {
        val medium = Dimen(16f)
    }
}
