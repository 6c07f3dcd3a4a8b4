/*
 * Adapts page-numbered price fetches to the Paging library. Subclasses implement fetch, and load
 * turns each result into a page with neighbour keys or into an error. Pages are numbered from 1.
 */
package com.quaroro.aero.ru.model.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.quaroro.aero.ru.model.types.PriceData
import com.quaroro.aero.ru.model.types.PriceResponse
import kotlin.math.max

private const val STARTING_KEY = 1

abstract class PricePagingSource: PagingSource<Int, PriceData>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PriceData> {
        val page = params.key ?: STARTING_KEY
        return try {
            val response = fetch(page, params.loadSize)

            if(response.isSuccess) {
                // No previous key on the first page
                val key = if (page != STARTING_KEY) ensureValidKey(page - 1) else null
                LoadResult.Page(
                    data = response.data,
                    prevKey = key,
                    nextKey = if (response.data.isEmpty()) null else page + 1,
                )
            } else {
                LoadResult.Error(Exception("Unable to load page: ${response.error}"))
            }
        } catch (e: Throwable) {
            // Any Throwable, including one thrown by fetch, becomes a LoadResult.Error instead of
            // propagating.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PriceData>) : Int? {
        val anchorPos = state.anchorPosition ?: 0
        // The key is the page that holds the anchor, found from its neighbour keys. No anchor, or
        // no such page, gives 1.
        val anchorPage = state.closestPageToPosition(anchorPos)
        return anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1) ?: STARTING_KEY
    }

    private fun ensureValidKey(key: Int) = max(STARTING_KEY, key)

    protected abstract suspend fun fetch(page: Int, limit: Int): PriceResponse
}
