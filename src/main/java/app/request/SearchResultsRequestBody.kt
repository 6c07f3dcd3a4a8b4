package app.request

import com.google.gson.annotations.SerializedName

/**
 * Объект с запросом на получение результатов поиска по сформированному ранее запросу поиска билетов.
 */
data class SearchResultsRequestBody(
    /**
     * Объект фильтров для результатов поиска билетов.
     */
    @SerializedName(value = "filters")
    val filters: SearchFilters,

    /**
     * Время последнего обновления поиска.
     */
    @SerializedName(value = "last_update_timestamp")
    val lastUpdateTimestamp: Long,
    @SerializedName(value = "required_tickets")
    /**
     * Опциональное поле.
     * Идентификаторы необходимых билетов.
     */
    val requiredTickets: List<String>?
)
