/*
 * Factory for navigation actions leaving the info screen. Four actions carry no arguments. The web
 * view action packs a title and URL into a Bundle.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvono.sdk.R

internal class InfoDirections private constructor() {

    companion object {

        fun toPriceDisplay(): NavDirections = ActionOnlyNavDirections(
            R.id.openPriceDisplayFragment
        )

        fun toRegionSettings(): NavDirections = ActionOnlyNavDirections(
            R.id.openRegionSettingsFragment
        )

        fun toAboutApp(): NavDirections = ActionOnlyNavDirections(
            R.id.toAboutAppFragment
        )

        fun toFavorites(): NavDirections = ActionOnlyNavDirections(
            R.id.toFavoritesFragment
        )

        fun toWebViewDialog(
            title: String,
            url: String
        ): NavDirections = OpenWebViewDialog(
            title = title,
            url = url
        )
    }

    /**
     * Being a data class, two instances with the same title and url are equal.
     */
    private data class OpenWebViewDialog(
        val title: String,
        val url: String,
    ) : NavDirections {

        override val actionId: Int = R.id.openWebViewDialog
        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // These keys must match the "title" and "url" arguments WebViewDialog reads
                // through navArgs.
                result.putString("title", this.title)
                result.putString("url", this.url)
                return result
            }
    }
}
