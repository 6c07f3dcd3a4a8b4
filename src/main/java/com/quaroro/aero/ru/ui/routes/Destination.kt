package com.quaroro.aero.ru.ui.routes

/**
 * Marker interface for navigation destinations.
 */
interface Destination
