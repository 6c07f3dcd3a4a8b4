/*
 * Navigation actions from the regional settings screen to its two pickers, the country list and
 * the currency list; neither carries arguments.
 */
package com.welvono.sdk.feature.info.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvono.sdk.R

internal class RegionPickerDirections private constructor() {

    companion object {

        fun toCountries(): NavDirections = ActionOnlyNavDirections(R.id.openCountriesFragment)

        fun toCurrencies(): NavDirections = ActionOnlyNavDirections(R.id.openCurrenciesFragment)
    }
}
