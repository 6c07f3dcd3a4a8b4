/*
 * Holds reusable composable lambdas for the latest-price card. Two are image slots typed for an
 * asynchronous image's subcomposition scope: one for loading and one for errors. The others are a
 * "find" button label, a LatestPriceItem fed fixed sample data, and that item's placeholder. Each
 * lambda is a single immutable value created once with the object, so every caller shares the same
 * instance instead of building a new one on each recomposition.
 */
package com.quaroro.aero.ru.ui.pages.trips.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import com.quaroro.aero.ru.R
import com.quaroro.aero.ru.model.types.LatestPriceData
import com.quaroro.aero.ru.model.types.PriceData
import java.time.LocalDate
import java.time.LocalDateTime

// Shared composable lambdas used by LatestPriceItem.kt.
object ComposableSingletonsLatestPriceItemKt { // not ComposableSingletons$LatestPriceItemKt: the Compose compiler writes that class for LatestPriceItem.kt
  /**
   * Shown while the image is still loading; the Loading state argument it receives is never read.
   */
  internal val `lambda$_52402559`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
      {
    Placeholder()
  }

  /**
   * When loading fails, draws the bundled placeholder drawable cropped to fill the slot, with a
   * null content description so accessibility services treat it as decorative.
   */
  internal val `lambda$1445753355`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
      {
    Image(
      painter = painterResource(id = R.drawable.placeholder),
      contentDescription = null,
      contentScale = ContentScale.Crop,
    )
  }

  /**
   * The RowScope receiver lets this label sit directly in a button's content row.
   */
  internal val `lambda$_1369153539`: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.find))
  }

  /**
   * Builds LatestPriceItem as a round trip whose departure and return dates are the same day, with
   * a no-op onFind, so tapping it does nothing.
   */
  internal val `lambda$1669046553`: @Composable () -> Unit = {
    LatestPriceItem(
      data = LatestPriceData(
        price = PriceData(
          showToAffiliates = true,
          tripClass = 0,
          origin = "MOW",
          destination = "AER",
          departDate = LocalDate.parse("2025-08-27"),
          returnDate = LocalDate.parse("2025-08-27"),
          numberOfChanges = 0,
          value = 4872,
          foundAt = LocalDateTime.parse("2025-08-02T07:45:33"),
          distance = 1338,
          actual = true,
          gate = "Kupi.com",
          duration = 0,
        ),
        cityName = "Сочи",
        countryName = "Россия",
        countryCode = "RU",
      ),
      currency = "RUB",
      onFind = {},
      showReturnDate = true,
    )
  }

  internal val `lambda$_616207291`: @Composable () -> Unit = {
    LatestPriceItemPlaceholder()
  }
}
