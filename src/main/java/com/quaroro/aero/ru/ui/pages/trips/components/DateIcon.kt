package com.quaroro.aero.ru.ui.pages.trips.components

private enum class DateIcon {
    None,
    Departure,
    Arrival
}
