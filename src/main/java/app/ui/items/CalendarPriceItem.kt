/*
 * Supplies a text label and color for one calendar date through the CalendarView.AdditionalText
 * contract.
 */
package app.ui.items

import ru.cleverpumpkin.calendar.CalendarDate
import ru.cleverpumpkin.calendar.CalendarView

internal data class CalendarPriceItem(
    override val date: CalendarDate,
    override val text: String,
    override val color: Int
) : CalendarView.AdditionalText
