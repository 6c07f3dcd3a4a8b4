/*
 * Shows a bottom-sheet range calendar for picking flight departure and optional return dates,
 * seeded from the arguments passed to newInstance. Clicks and the confirm button become intentions
 * sent to CalendarViewModel; its state drives the submit button's enabled flag, label and per-date
 * texts. When the view model emits DatesSelectedEvent, the fragment logs analytics, posts a
 * FlightsCalendarInfoResult under REQUEST_KEY/RESULT_KEY and dismisses itself. Until the view
 * model's state holds non-default dates, reads fall back to the argument dates, so the calendar
 * opens on the incoming selection.
 */
package com.welvono.sdk.flights.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.databinding.TaFragmentCalendarBinding
import com.welvono.sdk.flights.data.entity.args.FlightsCalendarInfoArguments
import com.welvono.sdk.flights.data.entity.result.FlightsCalendarInfoResult
import com.welvono.sdk.flights.di.FlightsComponentHolder
import com.welvono.sdk.flights.ui.viewmodels.CalendarViewModel
import formatting.format
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.utils.collectInLifecycle
import com.welvono.sdk.internal.utils.getParcelableFromBundle
import com.welvono.sdk.internal.utils.toCalendarDate
import com.welvono.sdk.internal.utils.today
import com.welvono.sdk.internal.utils.createLazy as unsafeLazy
import calendar.FlightDatesChecks
import java.util.Calendar
import javax.inject.Inject
import ru.cleverpumpkin.calendar.CalendarDate
import ru.cleverpumpkin.calendar.CalendarView

internal class CalendarFragment : BaseBottomSheetDialogFragment() {

    @Inject
    internal lateinit var analytics: AnalyticsTracker

    @Inject
    internal lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * vmFactory is only read when viewModel is first touched, so injection has to happen before
     * any access to viewModel.
     */
    override val viewModel: CalendarViewModel by viewModels { vmFactory }

    private val binding by viewBinding(TaFragmentCalendarBinding::bind)

    /**
     * Recomputed on every read from getFlightDates, so it follows the latest view-model state;
     * null when no departure date is set.
     */
    private val departCalendarDate: CalendarDate?
        get() = getFlightDates().departDate.toCalendarDate()

    /**
     * Nullable because the bundle may lack the entry; every user falls back to defaults (an empty
     * FlightDates, or true for fromDate) when it is null.
     */
    private val calendarArguments: FlightsCalendarInfoArguments? by unsafeLazy {
        requireArguments().getParcelableFromBundle(
            key = ARGUMENTS_KEY,
            clazz = FlightsCalendarInfoArguments::class.java,
        )
    }

    private val fromLocation: LocationInfo? by unsafeLazy {
        calendarArguments?.from
    }

    private val toLocation: LocationInfo? by unsafeLazy {
        calendarArguments?.to
    }

    /**
     * Builds the initial selection for the calendar widget: a round trip needs both dates to
     * convert to non-null CalendarDate, and non-empty one-way dates need a convertible departDate,
     * otherwise the !! throws.
     */
    private val selectedCalendarDates: List<CalendarDate>
        get() = with(getFlightDates()) {
            when {
                this == SelectedDates.FlightDates() -> emptyList()
                FlightDatesChecks.isRoundTrip(this) -> listOf(
                    departDate.toCalendarDate()!!,
                    returnDate.toCalendarDate()!!,
                )
                // One-way trip: the departure date is both ends of the range
                else -> listOf(
                    departDate.toCalendarDate()!!,
                    departDate.toCalendarDate()!!,
                )
            }
        }

    override fun inject() {
        FlightsComponentHolder.get().inject(this)
    }

    /**
     * Cancelling still posts under REQUEST_KEY so the listener on that key is notified, but the
     * bundle holds only a null entry and no RESULT_KEY value.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        setFragmentResult(
            requestKey = REQUEST_KEY,
            result = bundleOf(
                "selected_passengers_info" to null,
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Seeds the view model only on first creation; after recreation the fragment-scoped view
        // model keeps its own state and is not overwritten.
        if (savedInstanceState == null) {
            val selectedList = mutableListOf<CalendarDate>()

            // The list ends up with zero, one or two dates, departure first, because dates that
            // fail to convert are skipped.
            val flightDates = calendarArguments?.flightDates ?: SelectedDates.FlightDates()

            flightDates.departDate.toCalendarDate()
                ?.let { date ->
                    selectedList.add(date)
                }

            flightDates.returnDate.toCalendarDate()
                ?.let { date ->
                    selectedList.add(date)
                }

            viewModel.intentions.trySend(
                CalendarViewModel.CalendarIntention.DatesChangedIntention(
                    from = fromLocation,
                    to = toLocation,
                    dates = selectedList,
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.ta_fragment_calendar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        observeViewModel()

        analytics.trackEvent(AnalyticsEvent.OpenFlightsCalendar)
    }

    private fun observeViewModel() = with(viewModel) {
        state.collectInLifecycle(viewLifecycleOwner) { state ->
            with(binding) {
                // The button stays disabled without a departure date or when that date is already
                // in the past.
                submitButton.isEnabled = state.dates.departDate != null &&
                        !state.dates.departDate!!.isBefore(today())

                renderSubmitButton(binding, state)

                val currentTexts = calendar.datesAdditionalTexts
                // Reassigns the texts only when they differ, so repeated identical states do not
                // reset the calendar's texts.
                if (currentTexts != state.additionalTexts) {
                    calendar.datesAdditionalTexts = state.additionalTexts
                }
            }
        }

        sideEffectFlow.collectInLifecycle(viewLifecycleOwner) { event ->
            when (event) {
                is CalendarViewModel.CalendarViewModelEvent.DatesSelectedEvent -> {
                    // A one-way selection logs only the departure event; a round trip logs
                    // departure then return.
                    with(event.dates) {
                        if (returnDate != null) {
                            analytics.trackEvent(AnalyticsEvent.SelectLeaveDate(departDate.toString()))
                            analytics.trackEvent(AnalyticsEvent.SelectReturnDate(returnDate.toString()))
                        } else {
                            analytics.trackEvent(AnalyticsEvent.SelectLeaveDate(departDate.toString()))
                        }
                    }

                    // The result is posted before dismiss so the listener receives it; fromDate
                    // defaults to true when arguments are missing.
                    setFragmentResult(
                        requestKey = REQUEST_KEY,
                        result = bundleOf(
                            RESULT_KEY to FlightsCalendarInfoResult(
                                event.dates,
                                calendarArguments?.fromDate ?: true
                            )
                        ),
                    )

                    dismiss()
                }
            }
        }
    }

    private fun getFlightDates(): SelectedDates.FlightDates {
        return viewModel.let {
            val dates = it.state.value.dates

            // The view model's default state equals an empty FlightDates, so while it is still
            // untouched the argument dates are used instead.
            if (dates == SelectedDates.FlightDates()) {
                calendarArguments?.flightDates ?: SelectedDates.FlightDates()
            } else {
                dates
            }
        }
    }

    private fun setupViews() = with(binding) {
        setupCalendar()

        submitButton.setOnClickListener {
            onPrimaryButtonClick()
        }
    }

    private fun TaFragmentCalendarBinding.setupCalendar() {
        val currentDate = CalendarDate.today

        calendar.run {
            setUseRootLocale(true)

            // The range runs from today to one day short of twelve months ahead, e.g. opening on
            // day 10 of a month makes day 9 of the same month next year the last selectable day.
            setupCalendar(
                initialDate = currentDate,
                minDate = currentDate,
                maxDate = currentDate.plusMonths(12).minusDay(1),
                selectionMode = CalendarView.SelectionMode.RANGE,
                selectedDates = selectedCalendarDates,
                firstDayOfWeek = Calendar.getInstance().firstDayOfWeek,
                false,
            )

            // The cell background follows the SDK-wide corner style; each CornerType maps to its
            // own drawable.
            when (TravelSdk.config.cornerType) {
                CornerType.SHARP -> {
                    setDateCellBackgroundRes(R.drawable.ta_custom_calendar_drawable_sharp)
                }
                CornerType.DEFAULT -> {
                    setDateCellBackgroundRes(R.drawable.ta_custom_calendar_drawable_default)
                }
                CornerType.ROUND -> {
                    setDateCellBackgroundRes(R.drawable.ta_custom_calendar_drawable_round)
                }
            }

            setDateCellTextColorRes(R.color.ta_calendar_date_text_selector)

            // Scrolls to the departure date when there is one, otherwise to today.
            moveToDate(departCalendarDate ?: currentDate)

            setOnDateClickListener { date ->
                onDateSelected(calendar, date)
            }
        }
    }

    private fun onPrimaryButtonClick() {
        viewModel.intentions.trySend(
            CalendarViewModel.CalendarIntention.ConfirmIntention
        )
    }

    private fun onDateSelected(calendar: CalendarView, date: CalendarDate) {
        val dates = viewModel.state.value.dates

        // With the state holding a departure but no return, the widget's selection is forced to
        // the range from that departure to the clicked date. In every other case the widget's own
        // range selection is left as is, and calendar.selectedDates is forwarded either way.
        if (dates.departDate != null && dates.returnDate == null) {
            // Only a departure date is chosen yet: select the range from it to the clicked date
            calendar.updateSelectedDates(
                listOf(
                    dates.departDate.toCalendarDate()!!,
                    date,
                ),
            )
        }

        viewModel.intentions.trySend(
            CalendarViewModel.CalendarIntention.DatesChangedIntention(
                from = fromLocation,
                to = toLocation,
                dates = calendar.selectedDates,
            )
        )
    }

    private fun renderSubmitButton(
        binding: TaFragmentCalendarBinding,
        state: CalendarViewModel.CalendarViewModelState,
    ) = with(binding.submitButton) {
        val datesText = requireContext().format(state.dates)
        // Without price info the button shows only the dates on one minimum line; with it, two
        // lines with the price below.
        if (state.priceInfo.isEmpty()) {
            minLines = 1

            text = datesText

            // lineCount is only meaningful after layout, so it is checked now if the button is
            // already laid out with no pending layout, otherwise once in a layout listener.
            if (isLaidOut && !isLayoutRequested) {
                if (lineCount > 1) {
                    // If the dates wrap past one line, they are re-formatted with the false flag
                    // and all '.' characters are removed.
                    text = requireContext().format(state.dates, false)
                        .replace(".", "")
                }
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        // Removes itself first so the check runs only on the next layout pass, not
                        // on every later one.
                        v.removeOnLayoutChangeListener(this)

                        if (lineCount > 1 && text.toString() == datesText.toString()) {
                            text = requireContext().format(state.dates, false)
                                .replace(".", "")
                        }
                    }
                })
            }
        } else {
            val priceInfoString =
                getString(R.string.ta_price_info_text, state.priceInfo)

            minLines = 2

            var startPosition = datesText.length

            val formatterText = StringBuilder()
                .append(datesText)
                .appendLine()
                .append(priceInfoString)
                .toString()

            // Price line is drawn smaller below the dates
            val spannableString = SpannableString(formatterText)
            // The span starts at the newline and ends at the text's end: dates of length 6 and
            // price text of length 8 give a 15-character string, spanned from 6 to 15.
            spannableString.setSpan(
                RelativeSizeSpan(RELATIVE_SIZE_SPAN_PRICE),
                datesText.length.also { startPosition = it },
                startPosition + priceInfoString.length + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            text = spannableString
        }
    }

    companion object {
        private val TAG = CalendarFragment::class.java.simpleName

        const val REQUEST_KEY = "flights_calendar_fragment_request_key"
        const val RESULT_KEY = "flights_calendar_info_result_key"
        private const val RELATIVE_SIZE_SPAN_PRICE = .7F
        private const val ARGUMENTS_KEY = "flights_calendar_info_bundle_key"

        fun newInstance(
            flightsCalendarInfo: FlightsCalendarInfoArguments
        ) = CalendarFragment().apply {
            // Stored under ARGUMENTS_KEY, which calendarArguments reads back as
            // FlightsCalendarInfoArguments.
            arguments = bundleOf(
                ARGUMENTS_KEY to flightsCalendarInfo,
            )
        }

        val logTag: String get() = TAG
    }
}
