/*
 * Holds composable lambdas for the price-calendar row: a "find" label for a button row and two
 * PriceCalendarItem instances. Both items are built from identical PriceData with a null return
 * date and a no-op onFind. They differ only in the isCheapest flag, so the pair shows how
 * the item renders one one-way fare with and without that flag.
 */
package com.quaroro.aero.ru.ui.pages.trips.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quaroro.aero.ru.R
import com.quaroro.aero.ru.model.types.PriceData
import java.time.LocalDate
import java.time.LocalDateTime

// Shared composable lambdas used by PriceCalendarItem.kt.
object ComposableSingletonsPriceCalendarItemKt { // not ComposableSingletons$PriceCalendarItemKt: the Compose compiler writes that class for PriceCalendarItem.kt
  /**
   * The RowScope receiver lets this label sit directly in a button's content row.
   */
  internal val `lambda$1793502480`: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.find))
  }

  /**
   * Leaves isCheapest out, so the default value declared by PriceCalendarItem applies.
   */
  internal val `lambda$893127188`: @Composable () -> Unit = {
    PriceCalendarItem(
        data = PriceData(
          showToAffiliates = true,
          tripClass = 0,
          origin = "MOW",
          destination = "AER",
          departDate = LocalDate.parse("2025-08-27"),
          returnDate = null,
          numberOfChanges = 0,
          value = 4872,
          foundAt = LocalDateTime.parse("2025-08-02T07:45:33"),
          distance = 1338,
          actual = true,
          gate = "Kupi.com",
          duration = 0,
        ),
        currency = "RUB",
        onFind = {},
      )
  }

  /**
   * Uses the same data as the lambda above and adds only isCheapest = true, so the flame icon and
   * the "cheapest" label show; returnDate stays null.
   */
  internal val `lambda$1186195211`: @Composable () -> Unit = {
    PriceCalendarItem(
        data = PriceData(
          showToAffiliates = true,
          tripClass = 0,
          origin = "MOW",
          destination = "AER",
          departDate = LocalDate.parse("2025-08-27"),
          returnDate = null,
          numberOfChanges = 0,
          value = 4872,
          foundAt = LocalDateTime.parse("2025-08-02T07:45:33"),
          distance = 1338,
          actual = true,
          gate = "Kupi.com",
          duration = 0,
        ),
        currency = "RUB",
        onFind = {},
        isCheapest = true,
      )
  }
}
