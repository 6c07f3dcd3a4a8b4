/*
 * Builds the top bar of the flight results screen: it inflates its own layout, places button icons
 * on the trailing side for the current layout direction, and exposes setters that callers use to
 * attach click handlers and push favorite, filter and title state. setTitles writes a route title
 * and a dates-plus-passengers subtitle. If the subtitle wraps onto more than one line after
 * layout, it is rewritten in a shorter date format. The view keeps no state of its own beyond its
 * child views, so callers must call the setters again whenever the data changes.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.binding.FlightsAppbarBinding
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.utils.DateUtils
import com.welvono.sdk.internal.ui.utils.DeviceUtils
import com.welvono.sdk.internal.ui.utils.TravelIconSet
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.isEnglish
import com.welvono.sdk.internal.utils.DateTimeFormats

internal class FlightsAppBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * In layout-editor preview, bind is called at once while the property initializes. Otherwise
     * the binding is created on the first read of `binding` by binding this view's children.
     */
    private val bindingProperty: ViewBindingProperty<FlightsAppBarView, FlightsAppbarBinding> =
        if (isInEditMode) {
            EagerViewBindingProperty(FlightsAppbarBinding.bind(this))
        } else {
            LazyViewBindingProperty(emptyVbCallback(), FlightsAppbarBinding::bind)
        }

    private val binding by bindingProperty

    init {
        // The layout must be inflated into this view before the first `binding` read, and the icon
        // setup below is that first read. If the order were reversed, the lazy bind would search a
        // view with no children.
        inflate(context, R.layout.ta_view_flights_appbar, this)
        setBackgroundColor(context.getColorFromAttr(R.attr.ta_elevationSurface1))

        val iconChart = AppCompatResources.getDrawable(
            context,
            TravelIconSet.Chart.iconRes
        )
        val iconTune = AppCompatResources.getDrawable(
            context,
            TravelIconSet.Tune.iconRes
        )
        val iconCheck = AppCompatResources.getDrawable(
            context,
            TravelIconSet.Tune.iconRes
        )

        // setCompoundDrawablesWithIntrinsicBounds takes absolute left/top/right/bottom positions.
        // The icon therefore goes left in right-to-left layouts and right otherwise, so it always
        // follows the text in reading order.
        if (DeviceUtils.isRightToLeft(context)) {
            binding.chartsButton.setCompoundDrawablesWithIntrinsicBounds(iconChart, null, null, null)
            binding.filtersButton.setCompoundDrawablesWithIntrinsicBounds(iconTune, null, null, null)
            binding.noFiltersButton.setCompoundDrawablesWithIntrinsicBounds(iconCheck, null, null, null)
        } else {
            binding.chartsButton.setCompoundDrawablesWithIntrinsicBounds(null, null, iconChart, null)
            binding.filtersButton.setCompoundDrawablesWithIntrinsicBounds(null, null, iconTune, null)
            binding.noFiltersButton.setCompoundDrawablesWithIntrinsicBounds(null, null, iconCheck, null)
        }
    }

    /**
     * Each call replaces any earlier listener on the three buttons. The back button is wired
     * separately through setBackButton.
     */
    fun setButtonListeners(
        onFiltersButtonClick: () -> Unit,
        onChartsButtonClick: () -> Unit,
        onFavoriteButtonClick: () -> Unit
    ) {
        binding.filtersButton.setOnClickListener { onFiltersButtonClick() }
        binding.chartsButton.setOnClickListener { onChartsButtonClick() }
        binding.favoriteButton.setOnClickListener { onFavoriteButtonClick() }
    }

    fun setBackButton(onBackButtonClick: () -> Unit) {
        binding.backButton.setOnClickListener { onBackButtonClick() }
    }

    /**
     * The favorite button swaps between the filled and outline bookmark icons; it does not change
     * visibility or clickability.
     */
    fun setFavoriteState(isFavorite: Boolean) {
        if (isFavorite) {
            binding.favoriteButton.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    TravelIconSet.BookmarkOn.iconRes
                )
            )
        } else {
            binding.favoriteButton.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    TravelIconSet.Bookmark.iconRes
                )
            )
        }
    }

    /**
     * The setter uses INVISIBLE rather than GONE, so the button keeps its space and the title does
     * not shift. It also turns off clicks. The getter reads true only when the button is fully
     * VISIBLE.
     */
    var favoritesIsVisible: Boolean
        get() = binding.favoriteButton.isVisible
        set(value) {
            binding.favoriteButton.isInvisible = !value
            binding.favoriteButton.isClickable = value
        }

    /**
     * Exactly one of the two filter buttons is shown; the hidden one is GONE. For example, false
     * hides filtersButton and shows noFiltersButton.
     */
    fun setFiltersEnabled(enabled: Boolean) {
        binding.filtersButton.isVisible = enabled
        binding.noFiltersButton.isVisible = !enabled
    }

    /**
     * Only filtersButton's icon changes. It uses the same side rule as init, so the checked or
     * plain tune icon stays on the trailing side.
     */
    fun setFilterApplied(isApplied: Boolean) {
        val icon = if (isApplied) {
            AppCompatResources.getDrawable(
                context,
                TravelIconSet.TuneChecked.iconRes
            )
        } else {
            AppCompatResources.getDrawable(
                context,
                TravelIconSet.Tune.iconRes
            )
        }

        if (DeviceUtils.isRightToLeft(context)) {
            binding.filtersButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        } else {
            binding.filtersButton.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
        }
    }

    /**
     * The title lists origin then destination, using the city name and falling back to the place
     * name. A null place passes null into the format. The subtitle combines the formatted date
     * range with a plural passenger string.
     */
    fun setTitles(ticketsInfo: TicketsInfo) {
        val datesString = DateUtils.formatDateRange(ticketsInfo.dates)
        // totalCount serves both as the plural selector and as the number in the text; for
        // example, 3 selects the resource's plural form for 3 and fills in "3".
        val passengersString = resources.getQuantityString(
            R.plurals.ta_passengers_count,
            ticketsInfo.passengersInfo.totalCount,
            ticketsInfo.passengersInfo.totalCount
        )
        val titleText = run {
            // In a right-to-left locale, when the destination name is English, the two names swap
            // places, so destination comes first. With a null destination, the check runs on an
            // empty string instead.
            if (DeviceUtils.isRightToLeft(context) &&
                (ticketsInfo.to?.cityName ?: ticketsInfo.to?.name ?: "").isEnglish()
            ) {
                context.getString(
                    R.string.ta_appbar_title,
                    ticketsInfo.to?.cityName ?: ticketsInfo.to?.name,
                    ticketsInfo.from?.cityName ?: ticketsInfo.from?.name
                )
            } else {
                context.getString(
                    R.string.ta_appbar_title,
                    ticketsInfo.from?.cityName ?: ticketsInfo.from?.name,
                    ticketsInfo.to?.cityName ?: ticketsInfo.to?.name
                )
            }
        }
        binding.titleTextView.text = titleText
        binding.subtitleTextView.text = context.getString(
            R.string.ta_appbar_subtitle,
            datesString,
            passengersString
        )

        // Switches to the shorter date format when the subtitle wraps onto several lines
        fun convertTextIfMultiline(textView: TextView) {
            if (textView.lineCount > 1) {
                // Limiting to one line keeps the shortened text from wrapping again. The shorter
                // date range drops the day of week and removes every "." from the formatted dates.
                textView.maxLines = 1
                textView.text = context.getString(
                    R.string.ta_appbar_subtitle,
                    DateUtils.formatDateRange(ticketsInfo.dates,withDayOfWeek = false)?.replace(".", ""),
                    passengersString
                )
            }
        }

        // lineCount is only meaningful after a finished layout pass. If the subtitle is already
        // laid out with nothing pending, the check runs now; otherwise it waits for the next
        // layout.
        if (binding.subtitleTextView.isLaidOut && !binding.subtitleTextView.isLayoutRequested) {
            convertTextIfMultiline(binding.subtitleTextView)
        } else {
            binding.subtitleTextView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the check runs once per setTitles call
                    // instead of on every later layout change.
                    v.removeOnLayoutChangeListener(this)
                    convertTextIfMultiline(v as TextView)
                }
            })
        }
    }

    private fun formatDateRange(selectedDates: SelectedDates.FlightDates): String? {
        val departDate = selectedDates.departDate
        val returnDate = selectedDates.returnDate

        return if (returnDate == null) {
            departDate?.format(DateTimeFormats.dayMonthFull)
        } else if (departDate?.month == returnDate.month) {
            "${departDate?.format(DateTimeFormats.dayOfMonth)} — ${
                returnDate.format(
                    DateTimeFormats.dayMonthFull
                )
            }"
        } else {
            "${departDate?.format(DateTimeFormats.dayMonthFull)} — ${
                returnDate.format(
                    DateTimeFormats.dayMonthFull
                )
            }"
        }
    }
}
