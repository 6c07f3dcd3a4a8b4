/*
 * Two trip sort orders; Cheap comes first, with ordinal 0.
 */
package com.quaroro.aero.ru.model.types.trips

enum class Sort {
    Cheap,
    UpcomingDates,
}
