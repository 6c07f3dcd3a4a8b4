/*
 * Two trip filter choices; OneDirection is ordinal 0, Bidirectional 1.
 */
package com.quaroro.aero.ru.model.types.trips

enum class Filter {
    OneDirection,
    Bidirectional
}
