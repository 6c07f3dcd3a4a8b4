/*
 * Shared formatting and Compose helpers for the UI layer. Extension functions turn flight dates,
 * hotel dates, passenger counts and locations into display strings, a plus operator merges
 * paddings, and standalone functions format prices and build a month-and-year formatter. Each
 * text-producing function reads the default locale or the given Context on every call, so nothing
 * is cached between calls. The Hilt helper resolves a ViewModel scoped to the current activity, so
 * composables in that activity share one instance.
 */
package com.quaroro.aero.ru.ui

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates.FlightDates
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates.HotelDates
import com.welvono.sdk.internal.domain.flights.FlightType
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.PassengersInfo

import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.time.temporal.ChronoField
import java.util.Currency
import java.util.Locale

/**
 * Russian month names keyed by month number 1 to 12, used by getMonthFormatter as the
 * MONTH_OF_YEAR text when the default language is Russian; the keys are Long because appendText
 * takes a Map of Long to String.
 */
val monthsRu = mapOf(
	1L to "январь",
	2L to "февраль",
	3L to "март",
	4L to "апрель",
	5L to "май",
	6L to "июнь",
	7L to "июль",
	8L to "август",
	9L to "сентябрь",
	10L to "октябрь",
	11L to "ноябрь",
	12L to "декабрь",
)

/**
 * A Composable function that retrieves a ViewModel of type [VM] using Hilt's dependency
 * injection within the current activity context.
 *
 * The current context must be a [ViewModelStoreOwner]; the [VM] is scoped to it. It uses
 * Hilt's `rememberHiltViewModelFactory` to provide dependencies to the ViewModel as needed.
 *
 * @param VM The type of the ViewModel to be retrieved.
 * @return An instance of [VM] that is associated with the current activity.
 */
@Composable
inline fun <reified VM : ViewModel> activityHiltViewModel(): VM {
    val context: Context = LocalContext.current
    // The cast is applied to LocalContext itself, so a context that only wraps an activity and is
    // not itself a ViewModelStoreOwner throws IllegalStateException here.
    val activity = context as? ViewModelStoreOwner ?: error("Context is not a ViewModelStoreOwner")
    // hiltViewModel wraps the activity's default factory in Hilt's (hilt-lifecycle-viewmodel-compose
    // 1.3 has no public rememberHiltViewModelFactory). The store owner is the activity, so every call
    // for the same VM class within that activity returns the same instance.
    return hiltViewModel(activity)
}

/**
 * Formats the `FlightDates` object into a string that represents a date range.
 *
 * This function converts the `departDate` and `returnDate` of the `FlightDates` object
 * into a formatted string in the short local date format based on the default locale.
 * If both dates are present, they are separated by a dash.
 * If only one date is present, only that date is returned.
 * If neither date is present, an empty string is returned.
 *
 * @receiver The `FlightDates` object containing the departure and return date.
 * @return A formatted string representing the date range, or an empty string if no dates are available.
 */
fun FlightDates.format(): String {
	// The formatter is built on each call from the current default locale, so the SHORT output
	// follows locale changes.
	val formatter = DateTimeFormatter
		.ofLocalizedDate(FormatStyle.SHORT)
		.withLocale(Locale.getDefault())

	val depart = departDate?.format(formatter)
	val ret = returnDate?.format(formatter)

	return when {
		depart == null && ret == null -> ""
		// The assertion cannot throw here, because the first branch already handles the case where
		// both dates are null.
		depart == null -> ret!!
		ret == null -> depart
		else -> "$depart - $ret"
	}
}

/**
 * Formats the `PassengersInfo` object into a human-readable string that represents the number
 * of adults, children, and babies, as well as the flight type (economy or business).
 *
 * This function constructs a string based on the non-zero counts of adults, children, and babies.
 * Children, babies and the flight type are included only if the `isShort` flag is `false`.
 * The resulting parts are separated by commas.
 *
 * @receiver The `PassengersInfo` object containing information about the number of passengers and flight type.
 * @param context The Android [Context] used for accessing string resources.
 * @param isShort A flag that determines if only the number of adults should be included.
 * @return A formatted string representing the passengers' information and flight type.
 */
fun PassengersInfo.format(
	context: Context,
	isShort: Boolean = false,
): String {
	// A part is null when its count is zero, so listOfNotNull drops it; with isShort true only
	// adults remain, and zero adults then yields an empty string.
	val adultsString = if (adultsCount == 0) null
	else context.resources
		.getQuantityString(R.plurals.ta_adults_count, adultsCount, adultsCount)
	val childrenString = if (isShort || childrenCount == 0) null
	else context.resources
		.getQuantityString(R.plurals.ta_children_count, childrenCount, childrenCount)
	val babiesString = if (isShort || babiesCount == 0) null
	else context.resources
		.getQuantityString(com.quaroro.aero.ru.R.plurals.infants_count, babiesCount, babiesCount)
	val flightTypeString = if (isShort)
		null
	else {
		// Because this when is used as an expression over the FlightType enum, it must be
		// exhaustive, so any new FlightType value needs a branch here.
		when (flightType) {
			FlightType.ECONOMY -> context.getString(R.string.ta_economy)
			FlightType.BUSINESS -> context.getString(R.string.ta_business)
		}.lowercase()
	}

	// Example: 2 adults, 1 child, 0 babies, ECONOMY and isShort false give the adults plural, the
	// children plural and the lowercased economy label, joined by comma and space.
	return listOfNotNull(adultsString, childrenString, babiesString, flightTypeString)
		.joinToString(", ")
}

/**
 * Formats the `HotelDates` object into a string that represents the check-in and check-out date range.
 *
 * This function converts the `checkIn` and `checkOut` dates of the `HotelDates` object
 * into a formatted string in the short local date format based on the default locale.
 * If both dates are present, they are separated by a dash.
 * If only one date is present, only that date is returned.
 * If neither date is present, an empty string is returned.
 *
 * @receiver The [HotelDates] object containing the check-in and check-out date.
 * @return A formatted string representing the date range, or an empty string if no dates are available.
 */
fun HotelDates.format(): String {
	val formatter = DateTimeFormatter
		.ofLocalizedDate(FormatStyle.SHORT)
		.withLocale(Locale.getDefault())

	// Here depart and ret hold the check-in and check-out texts, and the branches below behave
	// exactly as in FlightDates.format.
	val depart = checkIn?.format(formatter)
	val ret = checkOut?.format(formatter)

	return when {
		depart == null && ret == null -> ""
		depart == null -> ret!!
		ret == null -> depart
		else -> "$depart - $ret"
	}
}

/**
 * Formats the `LocationInfo` object into a human-readable string that represents the location's name,
 * its IATA code, and an optional country name.
 *
 * This function constructs a string with the location's name (either the city name or the general name),
 * the IATA code, and the country name (if available). If the country name is not available,
 * it is omitted. The resulting string is formatted as "locationName (IATA code), country".
 *
 * @receiver The [LocationInfo] object containing information about the location.
 * @param context The Android [Context]; not used by the current format.
 * @return A formatted string representing the location information.
 */
fun LocationInfo.format(context: Context): String {
	// cityName is used when present; with cityName null, name N, iata ABC and countryName C the
	// result is "N (ABC), C", and a null countryName drops the comma part.
	val name = cityName ?: this.name
	val iata = this.iata
	val country = countryName?.let { ", $it" } ?: ""
	return "$name ($iata)$country"
}

/** Top-level forms of the format extensions above, as the pages call them. */
@JvmName("formatLocation") fun format(info: LocationInfo, context: Context): String = info.format(context)
@JvmName("formatDates") fun format(value: FlightDates): String = value.format()
@JvmName("formatPassengers") fun format(passengers: PassengersInfo, context: Context, isShort: Boolean = false): String = passengers.format(context, isShort)

/**
 * Adds two [PaddingValues] instances together and returns a new [PaddingValues] instance
 * representing the sum of their respective paddings.
 *
 * The padding values are added component-wise:
 * - The start padding is the sum of the start paddings, considering LTR layout direction.
 * - The top padding is the sum of the top paddings.
 * - The end padding is the sum of the end paddings, considering LTR layout direction.
 * - The bottom padding is the sum of the bottom paddings.
 *
 * @param other [PaddingValues] to be added to the current padding values.
 * @return A new [PaddingValues] instance with the combined padding values.
 */
operator fun PaddingValues.plus(other: PaddingValues) = PaddingValues(
	start = this.calculateStartPadding(LayoutDirection.Ltr) + other.calculateStartPadding(LayoutDirection.Ltr),
	top = this.calculateTopPadding() + other.calculateTopPadding(),
	end = this.calculateEndPadding(LayoutDirection.Ltr) + other.calculateEndPadding(LayoutDirection.Ltr),
	bottom = this.calculateBottomPadding() + other.calculateBottomPadding()
)

/**
 * Formats a price with its currency symbol.
 *
 * @param value The price.
 * @param currencyCode Currency code.
 * @param locale Locale for number formatting and the currency symbol.
 * @return A formatted string with the price and the corresponding currency symbol.
 */
fun formatPrice(value: Int, currencyCode: String, locale: Locale): String {
  // getInstance throws IllegalArgumentException for a code that is not an ISO 4217 currency. With
  // 12500, USD and Locale.US the result is "12,500 $", because the symbol always follows the
  // number after a space, whatever placement the locale normally uses.
  val currency = Currency.getInstance(currencyCode)

  // Format the price number with locale (NumberFormat)
  val formattedPrice = NumberFormat.getInstance(locale).format(value)

  // Get the currency symbol using the currency and locale
  val currencySymbol = currency.getSymbol(locale)

  // Return the formatted price with the currency symbol
  return "$formattedPrice $currencySymbol"
}

/**
 * Builds a formatter that prints the full month name, a literal comma and space, then the
 * four-digit year; the same pattern is also used for parsing.
 */
fun getMonthFormatter(): DateTimeFormatter =
	DateTimeFormatterBuilder()
		.apply {
			// The language code is lowercased and matched by prefix, so any Russian locale takes
			// the map branch, whatever its country.
			if (Locale.getDefault().language.lowercase().startsWith("ru")) {
				appendText(ChronoField.MONTH_OF_YEAR, monthsRu)
			} else {
				// Without a map, the month uses the locale's own full text style.
				appendText(ChronoField.MONTH_OF_YEAR)
			}
		}
		.appendLiteral(", ")
		.appendPattern("yyyy")
		.toFormatter(Locale.getDefault())
