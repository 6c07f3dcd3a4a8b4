/*
 * Contract of a list of favorites of type T: the current list, a flow of it, and adding or removing
 * one entry.
 */
package app.repository

import kotlinx.coroutines.flow.StateFlow

interface FavoritesRepository<T> {

    val favoritesFlow: StateFlow<List<T>>

    fun getFavorites(): List<T>

    fun addFavorite(fav: T)

    fun removeFavorite(fav: T)
}
