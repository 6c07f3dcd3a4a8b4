/*
 * Stores favourite TicketsInfo in FlightPrefs; every change copies the stored list, edits the copy
 * and writes the whole list back.
 */
package app.favorites

import app.repository.FavoritesRepository
import com.welvono.sdk.internal.core.prefs.flights.FlightPrefs
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class FavoriteFlightsRepository @Inject constructor(
    private val favoriteFlightsPrefs: FlightPrefs
) : FavoritesRepository<TicketsInfo> {

    override val favoritesFlow: StateFlow<List<TicketsInfo>>
        get() = favoriteFlightsPrefs.getFavoriteFlightsFlow()

    override fun getFavorites(): List<TicketsInfo> {
        return favoriteFlightsPrefs.favoriteFlights
    }

    /**
     * No duplicate check is made, so adding the same ticket twice stores it twice.
     */
    override fun addFavorite(fav: TicketsInfo) {
        val favs = favoriteFlightsPrefs.favoriteFlights.toMutableList()
        favs.add(0, fav) // добавляем самым первым - в начало
        favoriteFlightsPrefs.setFavoriteFlights(favs)
    }

    override fun removeFavorite(fav: TicketsInfo) {
        val favs = favoriteFlightsPrefs.favoriteFlights.toMutableList()
        // Only the first equal entry goes; an absent ticket still triggers a write-back of the
        // unchanged list.
        favs.remove(fav)
        favoriteFlightsPrefs.setFavoriteFlights(favs)
    }
}
