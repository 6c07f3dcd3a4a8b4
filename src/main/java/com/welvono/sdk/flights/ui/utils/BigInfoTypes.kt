/*
 * The transfer warnings that open the big info sheet (BigInfoFragment). Each has a title (which
 * may take the transfer city's name), a subtitle (which may take the layover's duration), the
 * sheet's image as a drawable id, and up to five optional paragraphs; recheck baggage is the one
 * that explains the baggage steps in those paragraphs.
 */
package com.welvono.sdk.flights.ui.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welvono.sdk.R

internal enum class BigInfoTypes(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @DrawableRes val subtitleType: Int,
    @StringRes val baggageDescriptionRes: Int? = null,
    @StringRes val extraLuggageRes: Int? = null,
    @StringRes val extraLuggageMoreRes: Int? = null,
    @StringRes val controlRes: Int? = null,
    @StringRes val noLuggageRes: Int? = null,
) {
    RECHECK_BAGGAGE(
        titleRes = R.string.ta_big_info_recheck_baggage_title,
        subtitleRes = R.string.ta_big_info_recheck_baggage_subtitle,
        subtitleType = R.drawable.ta_img_info_recheck_baggage,
        baggageDescriptionRes = R.string.ta_big_info_recheck_baggage_description,
        extraLuggageRes = R.string.ta_big_info_recheck_baggage_extra_luggage,
        extraLuggageMoreRes = R.string.ta_big_info_recheck_baggage_extra_luggage_more,
        controlRes = R.string.ta_big_info_recheck_baggage_control,
        noLuggageRes = R.string.ta_big_info_recheck_baggage_no_luggage,
    ),
    FAST_TRANSFER(
        titleRes = R.string.ta_big_info_short_layover_title,
        subtitleRes = R.string.ta_big_info_short_layover_subtitle,
        subtitleType = R.drawable.ta_img_info_short_layover,
    ),
    AIRPORT_CHANGE(
        titleRes = R.string.ta_big_info_airport_change_title,
        subtitleRes = R.string.ta_big_info_airport_change_subtitle,
        subtitleType = R.drawable.ta_img_info_airport_change,
    ),
}
