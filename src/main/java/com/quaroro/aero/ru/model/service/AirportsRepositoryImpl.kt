/*
 * Keeps a local airport table filled from remote reference data in the device language, and
 * answers IATA lookups from it. ensureSeeded should run before lookups: under a mutex it reseeds
 * when the table is empty or the stored seed language differs from the current one, retries in
 * English on failure, then sets isReady. seedFrom joins airports with city and country names and
 * replaces the table. resolve reads the table first and, on a miss, asks the autocomplete service
 * and caches the first suggestion.
 */
package com.quaroro.aero.ru.model.service

import android.content.Context
import android.util.Log
import com.quaroro.aero.ru.model.db.AirportDao
import com.quaroro.aero.ru.model.db.AirportEntity
import com.quaroro.aero.ru.model.db.SeedMetaDao
import com.quaroro.aero.ru.model.db.SeedMetaEntity
import com.skydoves.sandwich.getOrThrow
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AirportsRepositoryImpl @Inject constructor(
  @ApplicationContext private val context: Context,
  private val apiService: ApiService,
  private val autocompleteApiService: AutocompleteApiService,
  private val airportDao: AirportDao,
  private val seedMetaDao: SeedMetaDao
) : AirportsRepository {

  /**
   * Serializes ensureSeeded so two callers never clear and insert the table at the same time.
   */
  private val seedMutex = Mutex()

  /**
   * Becomes true after the first ensureSeeded, even when both seeding attempts failed.
   */
  private val _isReady = MutableStateFlow(false)
  override val isReady: StateFlow<Boolean> = _isReady.asStateFlow()

  /**
   * Reads only the first configured locale; a blank language code becomes "en".
   */
  private fun currentLanguage(): String {
    val locale = context.resources.configuration.locales[0]
    return locale.language.ifBlank { "en" }
  }

  override suspend fun ensureSeeded() {
    seedMutex.withLock {
      val language = currentLanguage()
      val seeded = seedMetaDao.getSeededLanguage()
      val rows = airportDao.count()
      Log.i("AirportsRepository", "ensureSeeded: rows=$rows, seededLanguage=$seeded, currentLanguage=$language")
      // Example: 500 rows seeded in "en" while the device is in "ru" triggers a full reseed in
      // "ru".
      if (rows == 0 || seeded != language) {
        runCatching {
          seedFrom(language)
          // The language is recorded only after seedFrom succeeds, so a failed seed is retried on
          // the next call.
          seedMetaDao.setSeededLanguage(SeedMetaEntity(language = language))
        }.onFailure {
          Log.e("AirportsRepository", "Unable to seed airports for locale '$language', falling back to 'en'", it)
          // If the English retry also fails, nothing is recorded and isReady is still set.
          if (language != "en") {
            runCatching {
              seedFrom("en")
              seedMetaDao.setSeededLanguage(SeedMetaEntity(language = "en"))
            }.onFailure { fallback ->
              Log.e("AirportsRepository", "Unable to seed airports reference data", fallback)
            }
          }
        }
      }
      _isReady.value = true
    }
  }

  /**
   * Example: [" LED", "LED", ""] becomes one query for ["LED"]; codes with no stored row are
   * absent from the result.
   */
  override suspend fun lookupLocal(iatas: Collection<String>): Map<String, AirportEntity> {
    val distinct = iatas.asSequence()
      .map { it.trim() }
      .filter { it.isNotEmpty() }
      .distinct()
      .toList()
    if (distinct.isEmpty()) return emptyMap()
    // Codes are queried in batches of 400.
    return distinct
      .chunked(400)
      .flatMap { chunk -> airportDao.getByIata(chunk) }
      .associateBy { it.iata }
  }

  private suspend fun seedFrom(lang: String) {
    // getOrThrow turns an API failure into an exception that ensureSeeded's runCatching handles.
    val countries = apiService.getCountries(lang)
      .getOrThrow()
      .associate { it.code to it.name }

    val cities = apiService.getCities(lang)
      .getOrThrow()
      .associate { it.code to it.name }

    // The city falls back to the airport name and then its code; the country name falls back to
    // its code.
    val entities = apiService.getAirports(lang)
      .getOrThrow()
      .asSequence()
      .filter { it.iataType == "airport" && it.flightable }
      .map { airport ->
        AirportEntity(
          iata = airport.code,
          cityName = cities[airport.cityCode] ?: airport.name ?: airport.code,
          countryCode = airport.countryCode,
          countryName = countries[airport.countryCode] ?: airport.countryCode
        )
      }
      .toList()
    Log.i(
      "AirportsRepository",
      "seedFrom(lang=$lang): fetched ${cities.size} cities, ${countries.size} countries, inserting ${entities.size} airports. VOG sample = ${entities.firstOrNull { it.iata == "VOG" }}"
    )
    // Clearing happens only after all three fetches succeed, so a failed fetch leaves the old rows
    // intact.
    airportDao.clear()
    airportDao.insertAll(entities)
  }

  override suspend fun resolve(iata: String): AirportEntity? {
    airportDao.get(iata)?.let {
      Log.i("AirportsRepository", "resolve($iata): Room hit -> $it")
      return it
    }
    val lang = currentLanguage()
    Log.i("AirportsRepository", "resolve($iata): Room miss, falling back to autocomplete, locale=$lang")
    return runCatching {
      // The return null exits resolve directly, so an empty suggestion list yields null and caches
      // nothing.
      val suggestion = autocompleteApiService.getLocation(iata = iata, languageCode = lang)
        .getOrThrow()
        .firstOrNull()
        ?: return null
      val entity = AirportEntity(
        iata = iata,
        cityName = suggestion.cityName ?: suggestion.name ?: iata,
        countryCode = suggestion.countryCode.orEmpty(),
        countryName = suggestion.countryName ?: suggestion.countryCode.orEmpty()
      )
      Log.i("AirportsRepository", "resolve($iata): fallback resolved -> $entity")
      // Cached under the requested code, so the next resolve for it is a table hit.
      airportDao.insert(entity)
      entity
    }.onFailure {
      Log.e("AirportsRepository", "Unable to resolve airport $iata", it)
    }.getOrNull()
  }
}
