/*
 * Builds the info screen's list: a settings section (regional settings, price display, and saved
 * searches when favorites are on), then an app section with the enabled app items (about, rate,
 * share). Each row's id is what InfoFragment switches on when it is tapped.
 */
package com.welvono.sdk.feature.info.ui.builders

import adapteritems.InfoItem
import adapteritems.InfoTitleItem
import com.welvono.sdk.R
import com.welvono.sdk.config.EnabledInfoItems
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.TravelIconSet
import javax.inject.Inject

internal class ItemBuilder @Inject constructor() {

    /**
     * [enabled] lists the optional items to show; FAVORITES also needs favorites switched on in
     * the SDK config.
     */
    fun buildItems(enabled: List<EnabledInfoItems> = EnabledInfoItems.entries): List<Item> {
        val items = mutableListOf<Item>()

        items += InfoTitleItem(R.string.ta_info_section_settings)
        items += InfoItem(REGION_SETTINGS_ID, TravelIconSet.SettingsIcons.iconForConfig, R.string.ta_info_region_settings)
        items += InfoItem(PRICE_DISPLAY_ID, TravelIconSet.CurrencyIcons.iconForConfig, R.string.ta_info_price_display)
        if (EnabledInfoItems.FAVORITES in enabled && TravelSdk.config.flightsFavoritesEnabled) {
            items += InfoItem(FAVORITES_ID, TravelIconSet.FavoritesMenuIcons.iconForConfig, R.string.ta_info_favorites)
        }

        val appItems = listOfNotNull(
            InfoItem(ABOUT_APP_ID, TravelIconSet.AboutIcons.iconForConfig, R.string.ta_info_about_app)
                .takeIf { EnabledInfoItems.ABOUT_APP in enabled },
            InfoItem(RATE_APP_ID, TravelIconSet.RateAppIcons.iconForConfig, R.string.ta_info_rate_app)
                .takeIf { EnabledInfoItems.RATE_APP in enabled },
            InfoItem(SHARE_APP_ID, TravelIconSet.ShareAppIcons.iconForConfig, R.string.ta_info_share_app)
                .takeIf { EnabledInfoItems.SHARE_APP in enabled },
        )
        if (appItems.isNotEmpty()) {
            items += InfoTitleItem(R.string.ta_info_section_app, paddingTop = 24)
            items += appItems
        }
        return items
    }

    companion object {
        const val REGION_SETTINGS_ID = 1
        const val PRICE_DISPLAY_ID = 2
        const val FAVORITES_ID = 3
        const val ABOUT_APP_ID = 4
        const val RATE_APP_ID = 5
        const val SHARE_APP_ID = 6
    }
}
