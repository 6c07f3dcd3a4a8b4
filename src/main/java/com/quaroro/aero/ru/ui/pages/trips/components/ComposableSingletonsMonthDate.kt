/*
 * Holds composable lambdas for the month picker: a calendar icon, two identical "month" text
 * labels, and a MonthDate placed inside PageContentCard. The card lambda passes the padded
 * MonthDate lambda as its content, so the two always appear together.
 */
package com.quaroro.aero.ru.ui.pages.trips.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.quaroro.aero.ru.R
import com.quaroro.aero.ru.ui.components.PageContentCard
import java.time.YearMonth

// Shared composable lambdas used by MonthDate.kt.
object ComposableSingletonsMonthDateKt { // not ComposableSingletons$MonthDateKt: the Compose compiler writes that class for MonthDate.kt
  internal val `lambda$_887036052`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.ta_ic_default_calendar),
      contentDescription = null,
    )
  }

  internal val `lambda$_548748502`: @Composable () -> Unit = {
    Text(stringResource(R.string.month))
  }

  internal val `lambda$_379604727`: @Composable () -> Unit = {
    Text(stringResource(R.string.month))
  }

  /**
   * Applies the padding the card hands in, so MonthDate stays inside the card's insets.
   * YearMonth.now() is read on every composition, so the selected month follows the device clock.
   * setSelectedDate ignores each choice, so the selection never changes.
   */
  internal val `lambda$632609721`: @Composable ColumnScope.(PaddingValues) -> Unit = { innerPadding ->
    MonthDate(
        modifier = Modifier.padding(innerPadding),
        month = YearMonth.now(),
        onChanged = {},
      )
  }

  /**
   * The content lambda it references is declared in this same object and is shared rather than
   * rebuilt.
   */
  internal val `lambda$159540628`: @Composable () -> Unit = {
    PageContentCard(
        content = `lambda$632609721`,
      )
  }
}
