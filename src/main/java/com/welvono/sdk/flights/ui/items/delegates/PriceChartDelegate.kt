/*
 * Builds a RecyclerView adapter delegate that draws one day of a price chart: a bar filled from
 * the item's progress, the day of month, and a short weekday label. A full bind sets the text,
 * visibility, progress and colours from the item's state. A partial bind reads only the first
 * payload as a Bundle and applies just the keys it carries. Colours and locale are resolved once
 * per view holder, and both bind paths use applyState for colouring. The weekday label always
 * shows when a day is selected, but in the normal state only on weekend days as isWeekend decides.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.binding.PriceChartItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.items.PriceChartItem
import com.welvono.sdk.internal.ui.utils.Dimens
import com.welvono.sdk.internal.ui.utils.capitalize
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

@Suppress("MagicNumber")
internal fun createPriceChartDelegate(
    onClick: (View, PriceChartItem) -> Unit,
): AdapterDelegate<List<PriceChartItem>> =
    adapterDelegateViewBinding<PriceChartItem, PriceChartItem, PriceChartItemBinding>(
        { layoutInflater, parent -> PriceChartItemBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Captured once per view holder, so weekday names follow the default locale at the time
        // the holder is created, not at bind time.
        val locale = Locale.getDefault()
        val dividerColor = context.getColorFromAttr(R.attr.ta_divider)
        val primaryColor = context.getColorFromAttr(R.attr.ta_primary)
        val onSurfaceSecondaryColor = context.getColorFromAttr(R.attr.ta_onSurfaceSecondary)

        // SELECTED paints both the bar and the text in the primary colour, while NORMAL and DUMMY
        // share a divider-coloured bar and secondary text. It changes only colours, so callers
        // must set visibility and text themselves.
        fun applyState(state: PriceChartItem.State) {
            val textColor = when (state) {
                PriceChartItem.State.SELECTED -> primaryColor
                PriceChartItem.State.NORMAL,
                PriceChartItem.State.DUMMY,
                -> onSurfaceSecondaryColor
            }
            val bgColor = when (state) {
                PriceChartItem.State.NORMAL,
                PriceChartItem.State.DUMMY,
                -> dividerColor
                PriceChartItem.State.SELECTED -> primaryColor
            }

            with(binding) {
                chart.setBgColor(bgColor)
                dayOfMonth.setTextColor(textColor)
                dayOfWeek.setTextColor(textColor)
            }
        }

        binding.chart.setCornerRadius(Dimens.ChartCorner.value.dp)

        // Attached once per holder, the listener reads item at click time, so it reports whichever
        // item is bound at that moment.
        binding.root.setOnClickListener {
            onClick(it, item)
        }

        bind { payloads ->
            if (payloads.isEmpty()) {
                with(binding) {
                    when (item.state) {
                        PriceChartItem.State.SELECTED -> {
                            // Visibility is reset here because a recycled holder may still be
                            // invisible from an earlier DUMMY item.
                            root.isVisible = true
                            dayOfWeek.visibility = View.VISIBLE
                            dayOfMonth.text = item.date.dayOfMonth.toString()
                            dayOfWeek.text =
                                item.date.dayOfWeek.getDisplayName(TextStyle.SHORT, locale).capitalize()
                            chart.setProgress(item.progress)

                            applyState(item.state)
                        }
                        PriceChartItem.State.NORMAL -> {
                            root.isVisible = true
                            // INVISIBLE rather than GONE keeps the label's space, so normal bars
                            // stay aligned with weekend and selected ones.
                            dayOfWeek.visibility = if (item.date.isWeekend()) View.VISIBLE else View.INVISIBLE
                            dayOfMonth.text = item.date.dayOfMonth.toString()
                            dayOfWeek.text =
                                item.date.dayOfWeek.getDisplayName(TextStyle.SHORT, locale).capitalize()
                            chart.setProgress(item.progress)

                            applyState(item.state)
                        }
                        PriceChartItem.State.DUMMY -> {
                            // isInvisible hides the cell but keeps its slot, so a dummy day still
                            // takes a position in the chart; text, progress and colours are left
                            // as they were.
                            root.isInvisible = true
                        }
                    }
                }
            } else {
                (payloads.first() as Bundle).run {
                    // Only the first payload is read, and it must be a Bundle. Each key is
                    // optional and applied on its own; for example, a Bundle holding only progress
                    // 0.4 updates the bar without touching the text or colours.
                    if (containsKey("state")) {
                        // The stored string must match an enum constant name exactly or valueOf
                        // throws, and a missing value fails at the non-null assertion.
                        val newState = PriceChartItem.State.valueOf(
                            getString("state")!!
                        )
                        applyState(newState)

                        // This branch sets visibility and text but not progress, which comes only
                        // from the progress key below.
                        when (newState) {
                            PriceChartItem.State.SELECTED -> {
                                binding.apply {
                                    root.isVisible = true
                                    dayOfWeek.visibility = View.VISIBLE
                                    dayOfMonth.text = item.date.dayOfMonth.toString()
                                    dayOfWeek.text =
                                        item.date.dayOfWeek.getDisplayName(TextStyle.SHORT, locale).capitalize()
                                }
                            }
                            PriceChartItem.State.NORMAL -> {
                                binding.apply {
                                    root.isVisible = true
                                    dayOfWeek.visibility = if (item.date.isWeekend()) View.VISIBLE else View.INVISIBLE
                                    dayOfMonth.text = item.date.dayOfMonth.toString()
                                    dayOfWeek.text =
                                        item.date.dayOfWeek.getDisplayName(TextStyle.SHORT, locale).capitalize()
                                }
                            }
                            PriceChartItem.State.DUMMY -> {
                                binding.apply {
                                    root.isInvisible = true
                                }
                            }
                        }
                    }
                    if (containsKey("progress")) {
                        binding.chart.setProgress(getFloat("progress"))
                    }
                    if (containsKey("price")) {
                        // the price payload is read but not displayed
                        getDouble("price")
                    }
                }
            }
        }
    }

/**
 * Weekend days depend on the locale's first day of the week. Monday-first locales give Saturday
 * and Sunday, and any other first day gives Friday and Saturday. So in a Sunday-first locale, a
 * Friday shows its label in the normal state.
 */
private fun LocalDate.isWeekend(): Boolean {
    return if (WeekFields.of(Locale.getDefault()).firstDayOfWeek == DayOfWeek.MONDAY) {
        dayOfWeek == DayOfWeek.SATURDAY || dayOfWeek == DayOfWeek.SUNDAY
    } else {
        dayOfWeek == DayOfWeek.FRIDAY || dayOfWeek == DayOfWeek.SATURDAY
    }
}
