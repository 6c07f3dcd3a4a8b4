/*
 * Holds composable lambdas for the price-calendar row: a "find" label for a button row and two
 * PriceCalendarItem instances. Both items are built from identical PriceData with a null return
 * date and a no-op onTripSelected. They differ only in the isReturn flag, so the pair shows how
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
object `ComposableSingletons$PriceCalendarItemKt` {
  /**
   * The RowScope receiver lets this label sit directly in a button's content row.
   */
  internal val `lambda$1793502480`: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.find))
  }

  /**
   * Leaves isReturn out, so the default value declared by PriceCalendarItem applies.
   */
  internal val `lambda$893127188`: @Composable () -> Unit = {
    PriceCalendarItem(
        priceData = PriceData(
          isDirect = true,
          journeySearchToken = 0,
          origin = "MOW",
          destination = "AER",
          departureDate = LocalDate.parse("2025-08-27"),
          returnDate = null,
          duration = 0,
          price = 4872,
          foundAt = LocalDateTime.parse("2025-08-02T07:45:33"),
          source = 1338,
          booked = true,
          siteInfo = "Kupi.com",
          tickets = 225,
        ),
        currency = "RUB",
        onTripSelected = {},
      )
  }

  /**
   * Uses the same data as the lambda above and adds only isReturn = true, even though returnDate
   * stays null.
   */
  internal val `lambda$1186195211`: @Composable () -> Unit = {
    PriceCalendarItem(
        priceData = PriceData(
          isDirect = true,
          journeySearchToken = 0,
          origin = "MOW",
          destination = "AER",
          departureDate = LocalDate.parse("2025-08-27"),
          returnDate = null,
          duration = 0,
          price = 4872,
          foundAt = LocalDateTime.parse("2025-08-02T07:45:33"),
          source = 1338,
          booked = true,
          siteInfo = "Kupi.com",
          tickets = 225,
        ),
        currency = "RUB",
        onTripSelected = {},
        isReturn = true,
      )
  }
}
