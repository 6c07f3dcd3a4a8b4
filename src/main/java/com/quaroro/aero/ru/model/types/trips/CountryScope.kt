/*
 * Three fixed country-coverage choices for trips, ordered as declared.
 */
package com.quaroro.aero.ru.model.types.trips

enum class CountryScope {
    AllCountries,
    Domestic,
    International,
}
