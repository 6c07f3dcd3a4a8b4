/*
 * The transfer warnings that open the small info sheet (SmallInfoFragment): a title that takes the
 * transfer city's name, a plain explanation and the sheet's icon, passed on as its drawable id.
 */
package com.welvono.sdk.flights.ui.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welvono.sdk.R

internal enum class SmallInfoTypes(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @DrawableRes val value: Int,
) {
    VISA(
        R.string.ta_small_info_visa_title,
        R.string.ta_small_info_visa_subtitle,
        R.drawable.ta_img_info_visa,
    ),
    NIGHT_TRANSFER(
        R.string.ta_small_info_night_transfer_title,
        R.string.ta_small_info_night_transfer_subtitle,
        R.drawable.ta_img_info_night_transfer,
    ),
}
