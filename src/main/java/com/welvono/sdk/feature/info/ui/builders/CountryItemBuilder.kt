/*
 * Turns country records into sorted list items and marks the saved country from common prefs as
 * selected. buildItems fills in a locale-based default when nothing is saved, filterItems only
 * reads the saved country, and selectCountry writes the user's choice and flags it as user-chosen.
 */
package com.welvono.sdk.feature.info.ui.builders

import android.content.Context
import app.model2.SpacerItem
import adapteritems.CountryItem
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.info.CountryDTO
import com.welvono.sdk.internal.ui.base.Item
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Responsible for building country items. Handles selection stored in prefs when building.
 */
class CountryItemBuilder(
	private val context: Context,
	private val commonPrefs: CommonPrefs,
	@LocaleQualifier private val locale: MutableStateFlow<String>,
) {
	/**
	 * Selects default country based on the device locale's country.
	 * Saves default country to prefs.
	 */
	private fun selectDefaultCountry(countries: List<CountryDTO>) {
		val country = context.resources.configuration.locales[0].country

		countries.firstOrNull { it.code == country }.let {
			commonPrefs.saveCountry(it)
		}
	}

	/**
	 * Returns country items with the selected one taken from prefs.
	 */
	fun buildItems(
		countries: List<CountryDTO>,
	): List<Item> {
		var selectedCountry = commonPrefs.selectedCountry

		if (selectedCountry == null) {
			selectDefaultCountry(countries = countries)
			// Re-read so the default just saved by selectDefaultCountry is the one marked
			// selected.
			selectedCountry = commonPrefs.selectedCountry
		}

		return countries.map {
			// The display name falls back from an empty name to the English translation, then to
			// an empty string, e.g. name "" with en "Spain" gives "Spain".
			CountryItem(
				code = it.code,
				name = it.name.ifEmpty { it.nameTranslations?.en } ?: "",
				isSelected = it.code == selectedCountry?.code,
			)
		}.sortedWith(CountryNameComparator()).toMutableList<Item>().apply {
			// The spacer is appended after sorting because both comparators cast every item to
			// CountryItem; it always ends up last.
			add(SpacerItem(SEPARATOR_TYPE))
		}
	}

	/**
	 * Returns country items filtered by text, with the selected one taken from prefs.
	 */
	fun filterItems(
		countries: List<CountryDTO>,
		text: String,
	): List<Item> {
		// Unlike buildItems, no default is filled in here, so with nothing saved no item is
		// selected.
		val selectedCountry = commonPrefs.selectedCountry

		// Case-insensitive substring match on the same display name, e.g. "ger" matches "Germany".
		return countries.filter {
			(it.name.ifEmpty { it.nameTranslations?.en } ?: "").contains(text, ignoreCase = true)
		}.map {
			CountryItem(
				code = it.code,
				name = it.name.ifEmpty { it.nameTranslations?.en } ?: "",
				isSelected = it.code == selectedCountry?.code,
			)
		}.sortedWith(SearchResultComparator()).toMutableList<Item>().apply {
			add(SpacerItem(SEPARATOR_TYPE))
		}
	}

	/**
	 * Handle item selection.
	 */
	fun selectCountry(
		countries: List<CountryDTO>,
		code: String,
	) {
		countries.firstOrNull { it.code == code }.let {
			// Flagging the choice as the user's stops the initializer from later replacing it with
			// the locale-based default.
			commonPrefs.setCountrySelectedByUser(true)
			commonPrefs.saveCountry(it)
		}
	}

	companion object {
		private const val SEPARATOR_TYPE = 48
	}

	class CountryNameComparator : Comparator<Item> {
		override fun compare(
			o1: Item,
			o2: Item,
		): Int {
			// Lower-casing first makes the order ignore case, so "albania" sorts before "Algeria".
			val name1 = (o1 as CountryItem).name.lowercase()
			val name2 = (o2 as CountryItem).name.lowercase()
			return compareValues(name1, name2)
		}
	}

	class SearchResultComparator : Comparator<Item> {
		override fun compare(
			o1: Item,
			o2: Item,
		): Int {
			val name1 = (o1 as CountryItem).name.lowercase()
			val name2 = (o2 as CountryItem).name.lowercase()
			return compareValues(name1, name2)
		}
	}
}
