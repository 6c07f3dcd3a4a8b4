/*
 * The rows of the regional settings screen: the app language (shown, not changed here), the
 * country and the currency. id keys the row's RegionSettingsItem and its clicks; title names it.
 */
package com.welvono.sdk.feature.info.utils

import androidx.annotation.StringRes
import com.welvono.sdk.R

internal enum class RegionSettings(val id: Int, @StringRes val title: Int) {
    APP_LANGUAGE(0, R.string.ta_region_settings_language),
    COUNTRY(1, R.string.ta_region_settings_country),
    CURRENCY(2, R.string.ta_region_settings_currency),
}
