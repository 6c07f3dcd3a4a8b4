/*
 * Starts the SDK: ensures a default Firebase app exists, builds the dependency graph to fill the
 * injected fields, registers a locale-change receiver, then launches currency and country loads on
 * the process lifecycle scope, so the constructor returns before they finish. Currency results go
 * to the currency manager; country results preselect a country in common prefs from the device
 * locale. A 403 on the countries request triggers one English-locale retry, guarded by a flag kept
 * for the life of the instance.
 */
package com.welvono.sdk.config

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.firebase.FirebaseApp
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.core.utils.CurrencyManager
import com.welvono.sdk.internal.core.utils.LocaleChangeReceiver
import com.welvono.sdk.internal.di.DependencyGraph
import com.welvono.sdk.internal.domain.info.CountryDTO
import app.error.AppException
import app.repository.CurrencyRepository
import com.welvono.sdk.feature.info.usecases.CountriesUseCase
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class TravelSdkInitializer(context: Context) {

	@Inject
	internal lateinit var analytics: AnalyticsTracker

	@Inject
	internal lateinit var commonPrefs: CommonPrefs

	@Inject
	internal lateinit var countriesUseCase: CountriesUseCase

	@Inject
	internal lateinit var currenciesUseCase: CurrencyRepository

	private val currencyHandler: CurrencyManager

	/**
	 * Scope handed to the dependency graph; the SupervisorJob keeps one failed child coroutine
	 * from cancelling its siblings.
	 */
	private val appScope = ProcessLifecycleOwner.get().lifecycleScope + SupervisorJob()
	private var wasTriedWithEnglishLanguage = false

	init {
		try {
			// Initialize the default Firebase app only if it doesn't exist yet.
			FirebaseApp.getInstance()
		} catch (e: IllegalStateException) {
			FirebaseApp.initializeApp(context)
		}

		// Must run before the currency manager is built, since commonPrefs is lateinit and is only
		// set by this injection.
		DependencyGraph.create(context, appScope).inject(this)

		currencyHandler = CurrencyManager(context, commonPrefs)

		wasTriedWithEnglishLanguage = false
		initLocaleReceiver(context)
		getCurrencies()
		getCountries(context)
	}

	private fun getCountries(context: Context, defaultLocale: String? = null) {
		ProcessLifecycleOwner.get().lifecycleScope.launch {
			val result = countriesUseCase.fetchCountries(defaultLocale)
			result.getOrNull()?.let {
				if (it.isNotEmpty()) {
					setSelectedCountryIfUserNotChoseYet(context, it)
				}
			}

			// On 403 retry once with English as the locale
			val error = result.exceptionOrNull()
			// The flag is set before retrying, so a second 403 on the English request ends the
			// chain instead of retrying again.
			if (error is AppException.ServerException && error.code == 403 && !wasTriedWithEnglishLanguage) {
				wasTriedWithEnglishLanguage = true
				getCountries(
					context, Locale.ENGLISH.language
				)
			}
		}
	}

	private fun getCurrencies() {
		ProcessLifecycleOwner.get().lifecycleScope.launch {
			val result = currenciesUseCase.fetchCurrencies()

			if (result.isSuccess) {
				result.getOrThrow().let {
					currencyHandler.saveCurrencies(it)
				}
			}

			if (result.isFailure) {
				currencyHandler.ensureDefaultCurrency()
			}
		}
	}

	private fun initLocaleReceiver(context: Context) {
		ContextCompat.registerReceiver(
			context, LocaleChangeReceiver(), IntentFilter(Intent.ACTION_LOCALE_CHANGED), ContextCompat.RECEIVER_EXPORTED
		)
	}

	private fun setSelectedCountryIfUserNotChoseYet(context: Context, countries: List<CountryDTO>) {
		val country = context.resources.configuration.locales[0].country
		// An existing country is replaced only while the user has not picked one; once
		// selectCountry marks the choice as the user's, this step leaves it alone.
		if (commonPrefs.selectedCountry == null || !commonPrefs.isCountrySelectedByUser) {
			// Matches on the device's first locale country, e.g. "FR"; with no match the null
			// result is still passed to saveCountry.
			countries.firstOrNull { it.code == country }.let {
				commonPrefs.saveCountry(it)
			}
		}
	}
}
