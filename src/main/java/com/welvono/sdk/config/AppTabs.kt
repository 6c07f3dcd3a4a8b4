/*
 * Defines the app's tabs, each tying a menu id to a navigation graph, title and icon. Flights and
 * Info are single objects, while Other is a class, so several extra tabs can exist, each with its
 * own url string resource.
 */
package com.welvono.sdk.config

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.annotation.StringRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.TravelIconSet

sealed class AppTabs(
  @IdRes val idRes: Int,
  @NavigationRes val graphId: Int,
  @StringRes val title: Int,
  @DrawableRes val icon: Int = R.drawable.ta_ic_default_other,
) {
  
  object Flights : AppTabs(
    R.id.ta_flights,
    R.navigation.ta_flights,
    R.string.ta_tab_flights,
    TravelIconSet.TicketsIcons.getIconForConfig()
  )
  
  object Info : AppTabs(
    R.id.ta_info,
    R.navigation.ta_info,
    R.string.ta_tab_info,
    TravelIconSet.TabInfoIcons.getIconForConfig()
  )
  
  class Other(
    @IdRes idRes: Int,
    @NavigationRes graphId: Int = R.navigation.ta_other1,
    @StringRes title: Int = R.string.ta_tab_other,
    @DrawableRes icon: Int = TravelIconSet.OtherIcons.getIconForConfig(),
    @StringRes val url: Int
  ) : AppTabs(idRes, graphId, title, icon)
}
