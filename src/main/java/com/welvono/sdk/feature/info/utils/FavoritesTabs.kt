/*
 * The pages of the favorites screen, one tab each, in this order. Saved flight searches are the
 * only kind of favorite so far.
 */
package com.welvono.sdk.feature.info.utils

import androidx.annotation.StringRes
import com.welvono.sdk.R

internal enum class FavoritesTabs(@StringRes val title: Int) {
    FLIGHTS(R.string.ta_favorites_tab_flights),
}
