/*
 * Holds composable lambdas for the sort and filter chip bar. They include text labels, 24 dp icons
 * for the currency, calendar, globe, country, international, airline and two-way airline chips, a
 * "done" label, the bar's placeholder, and a SortChips built with fixed settings. Strings come
 * from two resource sets: the app's own R and the travel SDK's, imported as sdkR. A renamed or
 * missing string therefore has to be handled in whichever set that line names. Each value is
 * created once with the object and reused by every caller.
 */
package com.quaroro.aero.ru.ui.pages.trips.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quaroro.aero.ru.R
import com.quaroro.aero.ru.model.types.trips.CountryScope
import com.quaroro.aero.ru.model.types.trips.Filter
import com.quaroro.aero.ru.model.types.trips.Sort
import com.welvono.sdk.R as sdkR

// Shared composable lambdas used by SortChips.kt.
object ComposableSingletonsSortChipsKt { // not ComposableSingletons$SortChipsKt: the Compose compiler writes that class for SortChips.kt
  /**
   * This label comes from the app's resources, unlike the reset label below, which comes from the
   * SDK.
   */
  internal val `lambda$1018341321`: @Composable () -> Unit = {
    Text(stringResource(R.string.straight))
  }

  /**
   * The reset text comes from the SDK's string set, not the app's.
   */
  internal val `lambda$1606356649`: @Composable () -> Unit = {
    Text(stringResource(sdkR.string.ta_filters_reset))
  }

  /**
   * Every icon here shares the 24 dp size and a null content description, so all of them are
   * decorative. Resizing the chip icons means changing each lambda separately.
   */
  internal val `lambda$_1948399920`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.ta_ic_default_currency),
      contentDescription = null,
      modifier = Modifier.size(size = 24.dp),
    )
  }

  internal val `lambda$1967086855`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.ta_ic_default_calendar),
      contentDescription = null,
      modifier = Modifier.size(size = 24.dp),
    )
  }

  internal val `lambda$_927327481`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.globe),
      contentDescription = null,
      modifier = Modifier.size(size = 24.dp),
    )
  }

  internal val `lambda$_535888002`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.country),
      contentDescription = null,
      modifier = Modifier.size(size = 24.dp),
    )
  }

  internal val `lambda$527300607`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.international),
      contentDescription = null,
      modifier = Modifier.size(size = 24.dp),
    )
  }

  internal val `lambda$_348561336`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.airline),
      contentDescription = null,
      modifier = Modifier.size(size = 24.dp),
    )
  }

  internal val `lambda$42878143`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.airline_bidirectional),
      contentDescription = null,
      modifier = Modifier.size(size = 24.dp),
    )
  }

  /**
   * The RowScope receiver places this text in a button row, and bodyMedium typography sets its
   * size there.
   */
  internal val `lambda$_1026299255`: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(sdkR.string.ta_done),
      style = MaterialTheme.typography.bodyMedium,
    )
  }

  /**
   * Stands in for the chip bar by calling SortChipsPlaceholder.
   */
  internal val `lambda$2038730751`: @Composable () -> Unit = {
    SortChipsPlaceholder()
  }

  /**
   * Feeds SortChips a fixed state: cheapest sort, one-direction filter, direct flights first,
   * and all countries. Every callback and onReset is a no-op, so tapping a chip never changes
   * what is shown.
   */
  internal val `lambda$_1860489164`: @Composable () -> Unit = {
    SortChips(
        sort = Sort.Cheap,
        filter = Filter.OneDirection,
        directFirst = true,
        countryScope = CountryScope.AllCountries,
        onSortChanged = {},
        onFilterChanged = {},
        onDirectFirst = {},
        onCountryScopeChanged = {},
        onReset = {},
      )
  }
}
