package com.quaroro.aero.ru.ui.pages.trips.components

internal enum class DateIcon {
    None,
    Departure,
    Arrival
}
