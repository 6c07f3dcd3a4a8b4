/*
 * Stand-in for ru.cleverpumpkin:crunchycalendar's CalendarView (the library is not served here: Maven Central has only
 * a POM of 1.1.0). Written from this project's callers, with only the members they use: a row of weekday names over a
 * vertical list of months, each month a grid of day cells from minDate to maxDate; single or range selection by tapping
 * days; a small coloured text under a day (AdditionalText, e.g. a price); cell background and text colour resources
 * whose state lists see selected (range ends), activated (days inside the range) and disabled (outside min..max).
 */
package ru.cleverpumpkin.calendar

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class SelectionMode { SINGLE, RANGE }

    /** A short text drawn under the day number of [date] in [color] (an ARGB colour, not a resource). */
    interface AdditionalText {
        val date: CalendarDate
        val text: String
        val color: Int
    }

    private var minDate: CalendarDate = CalendarDate.today
    private var maxDate: CalendarDate = CalendarDate.today.plusMonths(12)
    private var selectionMode = SelectionMode.SINGLE
    private var firstDayOfWeek = Calendar.getInstance().firstDayOfWeek
    private var highlightToday = false
    private var useRootLocale = false

    private var rangeStart: CalendarDate? = null
    private var rangeEnd: CalendarDate? = null

    private var cellBackgroundRes = 0
    private var cellTextColorRes = 0
    private var dateClickListener: ((CalendarDate) -> Unit)? = null
    private var textsByDate: Map<CalendarDate, AdditionalText> = emptyMap()

    private val weekdayRow = LinearLayout(context).apply { orientation = HORIZONTAL }
    private val monthAdapter = MonthAdapter()
    private val monthList = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = monthAdapter
    }

    init {
        orientation = VERTICAL
        addView(weekdayRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(monthList, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        renderWeekdays()
    }

    /**
     * The days the user has picked, earliest first: in RANGE mode none, the start only, or start and end (equal for a
     * one-day range); in SINGLE mode none or one.
     */
    val selectedDates: List<CalendarDate>
        get() = listOfNotNull(rangeStart, rangeEnd)

    /** Texts under the days; a later entry for the same day replaces an earlier one. */
    var datesAdditionalTexts: List<AdditionalText> = emptyList()
        set(value) {
            field = value
            textsByDate = value.associateBy { it.date }
            monthAdapter.notifyDataSetChanged()
        }

    /**
     * Sets the span and the starting state. Days before [minDate] or after [maxDate] are shown disabled and cannot be
     * picked; [selectedDates] is applied as by [updateSelectedDates]; [firstDayOfWeek] is a java.util.Calendar day
     * (Calendar.MONDAY, ...). With [highlightToday] today's number is drawn bold. The list opens on [initialDate].
     */
    fun setupCalendar(
        initialDate: CalendarDate,
        minDate: CalendarDate,
        maxDate: CalendarDate,
        selectionMode: SelectionMode,
        selectedDates: List<CalendarDate>,
        firstDayOfWeek: Int,
        highlightToday: Boolean,
    ) {
        this.minDate = minDate
        this.maxDate = if (maxDate < minDate) minDate else maxDate
        this.selectionMode = selectionMode
        this.firstDayOfWeek = firstDayOfWeek
        this.highlightToday = highlightToday
        applySelection(selectedDates)
        renderWeekdays()
        monthAdapter.notifyDataSetChanged()
        moveToDate(initialDate)
    }

    /**
     * true: month and weekday names follow the process default locale (Locale.getDefault(), which the app switches);
     * false: the locale of this view's resources configuration.
     */
    fun setUseRootLocale(useRootLocale: Boolean) {
        this.useRootLocale = useRootLocale
        renderWeekdays()
        monthAdapter.notifyDataSetChanged()
    }

    /** A drawable (usually a state list) put behind every day cell; each cell gets its own mutated copy. */
    fun setDateCellBackgroundRes(backgroundRes: Int) {
        cellBackgroundRes = backgroundRes
        monthAdapter.notifyDataSetChanged()
    }

    /** A colour or colour state list for the day numbers. */
    fun setDateCellTextColorRes(textColorRes: Int) {
        cellTextColorRes = textColorRes
        monthAdapter.notifyDataSetChanged()
    }

    /** Scrolls so that the month of [date] is at the top; dates outside min..max go to the nearest end. */
    fun moveToDate(date: CalendarDate) {
        val position = minDate.monthsUntil(date).coerceIn(0, monthAdapter.itemCount - 1)
        (monthList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }

    /** Called after a tap on an enabled day has updated [selectedDates]. */
    fun setOnDateClickListener(listener: (CalendarDate) -> Unit) {
        dateClickListener = listener
    }

    /**
     * Replaces the selection without calling the click listener. In RANGE mode the two ends are put in order (so
     * [d2, d1] with d1 < d2 selects d1..d2); in SINGLE mode only the first date counts.
     */
    fun updateSelectedDates(selectedDates: List<CalendarDate>) {
        applySelection(selectedDates)
        monthAdapter.notifyDataSetChanged()
    }

    private fun applySelection(dates: List<CalendarDate>) {
        when (selectionMode) {
            SelectionMode.SINGLE -> {
                rangeStart = dates.firstOrNull()
                rangeEnd = null
            }
            SelectionMode.RANGE -> {
                val ends = dates.take(2).sorted()
                rangeStart = ends.getOrNull(0)
                rangeEnd = ends.getOrNull(1)
            }
        }
    }

    /**
     * SINGLE: the tapped day becomes the selection. RANGE: with nothing or a whole range selected, the tap starts a
     * new range; with only a start, a day on or after it ends the range and an earlier day moves the start there.
     */
    private fun onDayTapped(date: CalendarDate) {
        val start = rangeStart
        when {
            selectionMode == SelectionMode.SINGLE -> rangeStart = date
            start == null || rangeEnd != null || date < start -> {
                rangeStart = date
                rangeEnd = null
            }
            else -> rangeEnd = date
        }
        monthAdapter.notifyDataSetChanged()
        dateClickListener?.invoke(date)
    }

    private fun locale(): Locale =
        if (useRootLocale) Locale.getDefault() else resources.configuration.locales[0]

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    /** Weekday columns in order from firstDayOfWeek, e.g. Mon..Sun for Calendar.MONDAY. */
    private fun weekdayOrder(): List<Int> = (0 until 7).map { (firstDayOfWeek - 1 + it) % 7 + 1 }

    private fun renderWeekdays() {
        weekdayRow.removeAllViews()
        val names = DateFormatSymbols.getInstance(locale()).shortWeekdays
        weekdayOrder().forEach { day ->
            weekdayRow.addView(
                TextView(context).apply {
                    text = names[day]
                    gravity = Gravity.CENTER
                    alpha = 0.6f
                    setPadding(0, dp(8), 0, dp(8))
                },
                LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f),
            )
        }
    }

    private inner class MonthAdapter : RecyclerView.Adapter<MonthHolder>() {
        override fun getItemCount(): Int = minDate.monthsUntil(maxDate) + 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder = MonthHolder(context)

        override fun onBindViewHolder(holder: MonthHolder, position: Int) =
            holder.bind(minDate.firstOfMonth().plusMonths(position))
    }

    /** One month: a title and six rows of seven cells; cells before the 1st and after the last day stay blank. */
    private inner class MonthHolder(context: Context) : RecyclerView.ViewHolder(LinearLayout(context)) {
        private val title = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTypeface(typeface, Typeface.BOLD)
            setPadding(dp(16), dp(16), dp(16), dp(8))
        }
        private val rows: List<LinearLayout>
        private val cells: List<TextView>

        init {
            val root = itemView as LinearLayout
            root.orientation = VERTICAL
            root.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT,
            )
            root.addView(title)
            rows = (0 until 6).map {
                LinearLayout(context).apply { orientation = HORIZONTAL }.also {
                    root.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                }
            }
            cells = rows.flatMap { row ->
                (0 until 7).map {
                    TextView(context).apply {
                        gravity = Gravity.CENTER
                        minHeight = dp(48)
                        maxLines = 2
                        row.addView(this, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
                            setMargins(dp(1), dp(1), dp(1), dp(1))
                        })
                    }
                }
            }
        }

        fun bind(firstDay: CalendarDate) {
            title.text = SimpleDateFormat("LLLL yyyy", locale()).format(firstDay.date)
                .replaceFirstChar { it.titlecase(locale()) }
            val leadingBlanks = weekdayOrder().indexOf(firstDay.dayOfWeek)
            // Only as many rows as the month needs: 4 to 6.
            val usedCells = leadingBlanks + firstDay.daysInMonth
            rows.forEachIndexed { index, row -> row.visibility = if (index * 7 < usedCells) View.VISIBLE else View.GONE }
            cells.forEachIndexed { index, cell ->
                val day = index - leadingBlanks
                if (day < 0 || day >= firstDay.daysInMonth) {
                    cell.visibility = View.INVISIBLE
                    cell.setOnClickListener(null)
                } else {
                    cell.visibility = View.VISIBLE
                    bindDay(cell, firstDay.plusDays(day))
                }
            }
        }

        private fun bindDay(cell: TextView, date: CalendarDate) {
            val start = rangeStart
            val end = rangeEnd
            val enabled = date in minDate..maxDate
            val isEnd = date == start || date == end
            cell.isEnabled = enabled
            cell.isSelected = isEnd
            cell.isActivated = start != null && end != null && date > start && date < end
            cell.background = if (cellBackgroundRes != 0) {
                ContextCompat.getDrawable(context, cellBackgroundRes)?.mutate()
            } else {
                null
            }
            if (cellTextColorRes != 0) {
                ContextCompat.getColorStateList(context, cellTextColorRes)?.let(cell::setTextColor)
            }
            cell.setTypeface(null, if (highlightToday && date == CalendarDate.today) Typeface.BOLD else Typeface.NORMAL)

            val label = SpannableStringBuilder(date.dayOfMonth.toString())
            textsByDate[date]?.takeIf { enabled && it.text.isNotEmpty() }?.let { extra ->
                label.append('\n')
                val from = label.length
                label.append(extra.text)
                label.setSpan(RelativeSizeSpan(0.7f), from, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // On a selected (filled) cell the text keeps the cell's own colour so it stays readable.
                if (!isEnd) {
                    label.setSpan(ForegroundColorSpan(extra.color), from, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            cell.text = label
            cell.setOnClickListener(if (enabled) View.OnClickListener { onDayTapped(date) } else null)
        }
    }
}
