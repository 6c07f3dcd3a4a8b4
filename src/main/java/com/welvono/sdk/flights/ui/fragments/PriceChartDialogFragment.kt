/*
 * The price chart sheet opened from the results toolbar. A horizontal chart of day bars snaps one
 * day to its centre: in the departure tab that day becomes the departure date, in the return tab
 * (round trips only) the return date. Each settled snap selects the day, shows its price and tells
 * PriceChartViewModel, which reloads the return chart for a new departure day. Search hands the
 * picked dates back under price_chart_fragment_request_key (depart_date, return_date as LocalDate)
 * and closes the sheet; the results screen then starts a new search with them. The small classes
 * beside this file (CopySelectedItemsCoroutine, SnapPositionCoroutine, the date click references,
 * the wish coroutines and FragmentBindingFactory) are the pieces it runs.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding.PriceChartDialogBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.flights.di.FlightsComponentHolder
import com.welvono.sdk.flights.ui.items.PriceChartItem
import com.welvono.sdk.flights.ui.items.delegates.createPriceChartDelegate
import com.welvono.sdk.flights.ui.viewmodels.PriceChartViewModel
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.utils.collectInLifecycle
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.utils.DateTimeFormats
import com.welvono.sdk.internal.utils.formatPrice
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class PriceChartDialogFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    public override val viewModel: PriceChartViewModel by viewModels { vmFactory }

    override val fullScreen = false

    private val args: PriceChartDialogFragmentArgs by navArgs()

    lateinit var binding: PriceChartDialogBinding

    val snapHelper = LinearSnapHelper()

    /** The list the chart shows now: the departure days or, in the return tab, the return days. */
    var items: List<PriceChartItem> = emptyList()

    /** Adapter position of the day snapped to the centre; NO_POSITION until the first snap. */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    lateinit var departureItem: PriceChartItem
    lateinit var returnItem: PriceChartItem

    private var showingReturn = false

    private val departureAdapter by lazy { chartAdapter(DepartureDateClickReference(this)) }
    private val returnAdapter by lazy { chartAdapter(ReturnDateClickReference(this)) }

    override fun inject() {
        FlightsComponentHolder.get().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            analytics.trackEvent(AnalyticsEvent.OpenPriceChart)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ta_dialog_price_chart, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBindingFactory()(this)
        selectedPosition = RecyclerView.NO_POSITION
        items = emptyList()

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = departureAdapter
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            SnapPositionCoroutine(this@PriceChartDialogFragment).invokeWith(newState)
                        }
                    }
                }
            })
        }
        binding.close.setOnClickListener { dismiss() }
        binding.departureTab.setOnClickListener { showTab(returnTab = false) }
        binding.returnTab.setOnClickListener { showTab(returnTab = true) }
        binding.searchButton.setOnClickListener { applyDates() }

        viewModel.intentions.trySend(PriceChartViewModel.Wish.Init(args.ticketsInfo))
        viewModel.state.collectInLifecycle(viewLifecycleOwner, ::renderState)
        viewModel.sideEffectFlow.collectInLifecycle(viewLifecycleOwner) { effect ->
            when (effect) {
                is PriceChartViewModel.SideEffect.ShowError -> binding.priceText.setText(R.string.ta_price_chart_error)
            }
        }
    }

    private fun renderState(state: PriceChartViewModel.State) {
        binding.progress.isVisible = state.loading
        binding.returnTab.isVisible = state.isRoundTrip
        binding.departureTab.text = getString(R.string.ta_price_chart_departure, state.departureDate.format(DateTimeFormats.dayMonthWeekday))
        state.returnDate?.let {
            binding.returnTab.text = getString(R.string.ta_price_chart_return, it.format(DateTimeFormats.dayMonthWeekday))
        }
        state.departureItems.firstOrNull { it.state == PriceChartItem.State.SELECTED }?.let { departureItem = it }
        state.returnItems.firstOrNull { it.state == PriceChartItem.State.SELECTED }?.let { returnItem = it }
        binding.searchButton.isEnabled = !state.loading && state.departureItems.isNotEmpty()
        showItems(if (showingReturn) state.returnItems else state.departureItems)
    }

    private fun showTab(returnTab: Boolean) {
        if (showingReturn == returnTab) return
        showingReturn = returnTab
        binding.recyclerView.adapter = if (returnTab) returnAdapter else departureAdapter
        val primary = requireContext().getColorFromAttr(R.attr.ta_onSurfacePrimary)
        val secondary = requireContext().getColorFromAttr(R.attr.ta_onSurfaceSecondary)
        binding.departureTab.setTextColor(if (returnTab) secondary else primary)
        binding.returnTab.setTextColor(if (returnTab) primary else secondary)
        items = emptyList()
        val state = viewModel.state.value
        showItems(if (returnTab) state.returnItems else state.departureItems)
    }

    /**
     * A new list (first load, another tab, a reloaded return chart) is scrolled so that its
     * selected day sits in the centre; a list that only moved its selection is just redrawn.
     */
    private fun showItems(newItems: List<PriceChartItem>) {
        if (newItems == items) return
        val reloaded = newItems.size != items.size || newItems.firstOrNull()?.date != items.firstOrNull()?.date
        items = newItems
        (binding.recyclerView.adapter as AsyncListDifferDelegationAdapter<PriceChartItem>).items = newItems
        if (reloaded) {
            val selected = newItems.indexOfFirst { it.state == PriceChartItem.State.SELECTED }
            if (selected >= 0) {
                selectedPosition = selected
                binding.recyclerView.post { centerPosition(selected) }
            }
        }
        refreshPrices()
    }

    private fun centerPosition(position: Int) {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val itemWidth = resources.getDimensionPixelSize(R.dimen.ta_price_chart_item_width)
        layoutManager.scrollToPositionWithOffset(position, (binding.recyclerView.width - itemWidth) / 2)
    }

    /** Tapping a day scrolls it to the centre; the snap that follows selects it. */
    fun departureDateClickListener(view: View, item: PriceChartItem) {
        if (!showingReturn) scrollToCenter(view, item)
    }

    fun returnDateClickListener(view: View, item: PriceChartItem) {
        if (showingReturn) scrollToCenter(view, item)
    }

    private fun scrollToCenter(view: View, item: PriceChartItem) {
        if (item.state == PriceChartItem.State.DUMMY) return
        val recyclerView = binding.recyclerView
        val dx = (view.left + view.width / 2) - recyclerView.width / 2
        recyclerView.smoothScrollBy(dx, 0)
    }

    /** Called for the day that settled in the centre: it becomes the date of the open tab. */
    fun onItemSelected(item: PriceChartItem) {
        val position = selectedPosition
        if (showingReturn) {
            returnItem = item
        } else {
            departureItem = item
        }
        viewLifecycleOwner.lifecycleScope.launch {
            items = CopySelectedItemsCoroutine(this@PriceChartDialogFragment, position).invoke(this)
            (binding.recyclerView.adapter as AsyncListDifferDelegationAdapter<PriceChartItem>).items = items
            if (showingReturn) {
                ReturnWishCoroutine(this@PriceChartDialogFragment).invokeWith(position)
            } else {
                DepartureWishCoroutine(this@PriceChartDialogFragment).invokeWith(position)
            }
        }
    }

    /** Shows the price of the day selected in the open tab, or a dash when that day has none. */
    fun refreshPrices() {
        val item = items.getOrNull(selectedPosition)?.takeIf { it.state != PriceChartItem.State.DUMMY }
        binding.priceText.text = if (item == null || item.price <= 0.0) {
            getString(R.string.ta_price_chart_no_price)
        } else {
            item.price.formatPrice()
        }
    }

    /** A short pulse on the bar that just snapped into the centre. */
    fun animateSnap(view: ViewGroup) {
        view.animate().cancel()
        view.scaleX = SNAP_SCALE
        view.scaleY = SNAP_SCALE
        view.animate().scaleX(1f).scaleY(1f).setDuration(SNAP_ANIMATION_MS).start()
    }

    private fun applyDates() {
        // Nothing is picked until a chart with the searched day has loaded.
        if (!::departureItem.isInitialized) return
        val departDate = departureItem.date
        val returnDate = if (viewModel.state.value.isRoundTrip && ::returnItem.isInitialized) returnItem.date else null
        analytics.trackEvent(
            AnalyticsEvent.SearchFromPriceChart(
                leaveDate = departDate.format(DateTimeFormats.isoDate),
                returnDate = returnDate?.format(DateTimeFormats.isoDate),
                directFlightsOnly = false,
                baggageIncluded = false,
            )
        )
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(DEPART_DATE_KEY to departDate, RETURN_DATE_KEY to returnDate)
        )
        dismiss()
    }

    private fun chartAdapter(onClick: (View, PriceChartItem) -> Unit): AsyncListDifferDelegationAdapter<PriceChartItem> {
        val manager = AdapterDelegatesManager<List<PriceChartItem>>()
        manager.addDelegate(createPriceChartDelegate(onClick))
        return AsyncListDifferDelegationAdapter(PriceChartDiff, manager)
    }

    /**
     * Days are matched by date; a day whose state, bar or price changed gets a Bundle payload with
     * just those keys, which the chart delegate applies without a full rebind.
     */
    private object PriceChartDiff : DiffUtil.ItemCallback<PriceChartItem>() {
        override fun areItemsTheSame(oldItem: PriceChartItem, newItem: PriceChartItem) = oldItem.date == newItem.date
        override fun areContentsTheSame(oldItem: PriceChartItem, newItem: PriceChartItem) = oldItem == newItem
        override fun getChangePayload(oldItem: PriceChartItem, newItem: PriceChartItem): Any = Bundle().apply {
            if (oldItem.state != newItem.state) putString("state", newItem.state.name)
            if (oldItem.progress != newItem.progress) putFloat("progress", newItem.progress)
            if (oldItem.price != newItem.price) putDouble("price", newItem.price)
        }
    }

    companion object {
        const val REQUEST_KEY = "price_chart_fragment_request_key"
        const val DEPART_DATE_KEY = "depart_date"
        const val RETURN_DATE_KEY = "return_date"
        private const val SNAP_SCALE = 1.08f
        private const val SNAP_ANIMATION_MS = 200L
    }
}
