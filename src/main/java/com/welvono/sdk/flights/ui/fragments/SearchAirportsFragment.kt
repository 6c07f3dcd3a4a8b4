/*
 * Shows a bottom sheet where the user searches for and picks a departure or destination airport,
 * then returns the pick to the caller as a fragment result. Typing in the search field runs two
 * paths. Each keystroke that contains letters sends an immediate Search intent. A one-second
 * debounced path then sends a Query or restores the default items. The view model answers with
 * state, which is rendered into the list, and with side effects. An AirportSelected effect is
 * turned into a result under REQUEST_KEY and RESULT_KEY, and the sheet is then dismissed.
 * Cancelling the sheet sends a null result instead.
 */
package com.welvono.sdk.flights.ui.fragments

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.flights.data.entity.FlightsPlaceType
import com.welvono.sdk.flights.data.entity.result.FlightsLocationSelection
import com.welvono.sdk.flights.di.FlightsComponentHolder
import com.welvono.sdk.flights.ui.items.delegates.createAirportDelegate
import com.welvono.sdk.flights.ui.items.delegates.createCityDelegate
import com.welvono.sdk.flights.ui.items.delegates.createNearbyAirportDelegate
import com.welvono.sdk.flights.ui.viewmodels.SearchAirportsViewModel
import com.welvono.sdk.flights.ui.viewmodels.SearchAirportsViewModel.Event
import com.welvono.sdk.flights.ui.viewmodels.SearchAirportsViewModel.Intent
import com.welvono.sdk.flights.ui.viewmodels.SearchAirportsViewModel.State
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.domain.flights.Type
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.applyWindowInsetsListener
import com.welvono.sdk.internal.ui.utils.collectInLifecycle
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.hideSoftKeyboard
import com.welvono.sdk.internal.ui.utils.isOnline
import com.welvono.sdk.internal.ui.utils.showSoftKeyboard
import com.welvono.sdk.internal.utils.createLazy
import com.welvono.sdk.internal.utils.CommonUtils.getParcelableFromBundle
import app.adapter.delegates.createErrorDelegate
import app.adapter.delegates.createSearchTitleDelegate
import app.adapter.delegates.createSkeletonListDelegate
import app.adapter.delegates.createSpacerDelegate
import app.binding.SearchAirportBinding
import app.error.AppException
import app.flights.mapper.toLocationInfo
import app.model2.ErrorItem
import app.model2.SearchTitleItem
import app.model2.SkeletonItem
import app.model2.SpacerItem
import app.model2.ZeroDataItem
import app.ui.decoration.BottomDividerDecoration
import app.ui.items.AirportItem
import app.ui.items.AlreadySearchedAirportItem
import app.ui.items.SearchAirportBigItem
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import reactivecircus.flowbinding.android.widget.textChanges

internal class SearchAirportsFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Built through the injected vmFactory, so inject() has to run before the first read of this
     * property, and onCreate already reads it.
     */
    override val viewModel: SearchAirportsViewModel by viewModels { vmFactory }

    private val binding: SearchAirportBinding by viewBinding(SearchAirportBinding::bind)

    /**
     * Read lazily from the arguments set by newInstance. requireArguments throws if the fragment
     * was created without arguments.
     */
    private val placeType: FlightsPlaceType? by createLazy {
        getParcelableFromBundle(
            requireArguments(),
            PLACE_TYPE_BUNDLE_KEY,
            FlightsPlaceType::class.java
        )
    }

    /**
     * False for every value other than DEPARTURE, including a null placeType, so such a sheet acts
     * as destination selection.
     */
    private val isDeparture: Boolean by createLazy { placeType == FlightsPlaceType.DEPARTURE }

    /**
     * Created on first access, in setUpViews. Thread-safety is turned off, so it must only be
     * touched from the main thread.
     */
    private val adapter: AsyncListDifferDelegationAdapter<Item> by lazy(LazyThreadSafetyMode.NONE) { createAdapter() }

    companion object {

        val tag: String = "SearchAirportsFragment"
        /**
         * Callers listen on this key. The bundle under RESULT_KEY holds a
         * FlightsLocationSelection, or null when the sheet was cancelled.
         */
        const val REQUEST_KEY: String = "search_airport_fragment_request_key"
        const val RESULT_KEY: String = "flights_place_info_result_key"
        private const val PLACE_TYPE_BUNDLE_KEY = "flights_place_type_bundle_key"

        fun newInstance(
            flightsPlaceType: FlightsPlaceType,
        ): SearchAirportsFragment = SearchAirportsFragment().apply {
            arguments = bundleOf(PLACE_TYPE_BUNDLE_KEY to flightsPlaceType)
        }
    }

    override fun inject() {
        FlightsComponentHolder.get().inject(this)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press or an outside tap ends here with a null selection. Programmatic dismiss()
        // does not call onCancel, so a successful pick sends only its own result.
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation. A recreated fragment with saved state does not send SetDeparture
        // to the view model again.
        if (savedInstanceState == null) {
            viewModel.intentions.trySend(
                element = Intent.SetDeparture(isDeparture),
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.ta_fragment_search_airport, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        observeViewModel()
        if (isDeparture)
            analytics.trackEvent(AnalyticsEvent.OpenOriginSelection)
        else
            analytics.trackEvent(AnalyticsEvent.OpenDestinationSelection)
    }

    private fun setUpViews(): Job = with(binding) {
        // The insets listener is installed only above API 28.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            root.applyWindowInsetsListener()
        }
        searchResults.adapter = adapter
        searchResults.addItemDecoration(BottomDividerDecoration(requireContext()))
        // Scroll to top when items are inserted
        adapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                // Any insertion, including a whole new result list, jumps the list back to the
                // first row.
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    searchResults.scrollToPosition(0)
                }
            }
        )

        // skipInitialValue drops the text already in the field when collection starts, so opening
        // the sheet does not start a search.
        val searchTextChanges: Flow<CharSequence> = searchField
            .textChanges()
            .skipInitialValue()
            .onEach {
                // Runs before the debounce on every change. Typing "Lo" then "Lon" quickly sends
                // Search twice, and only then one Query("Lon"), a second after the last keystroke.
                if (it.filterLetters().isNotEmpty()) {
                    viewModel.intentions.trySend(
                        element = Intent.Search
                    )
                }
            }
            .debounce(timeoutMillis = 1000)

        searchTextChanges.collectInLifecycle(viewLifecycleOwner) { query ->
            val trimmedQuery = query.filterLetters()
            if (trimmedQuery.isEmpty()) {
                // Reads defaultItems from the current state snapshot and pushes them straight to
                // the adapter, without going through renderState.
                adapter.setItems(viewModel.state.value.defaultItems)
            } else {
                viewModel.intentions.trySend(Intent.Query(trimmedQuery))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Focus and the keyboard are delayed by 200 ms. The job runs in the view lifecycle
            // scope, so it is cancelled if the view is destroyed first. It is also the Job this
            // function returns.
            delay(200)
            searchField.requestFocus()
            requireActivity().showSoftKeyboard(searchField)
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            // Both flows are tied to the view lifecycle, so collection stops with the view, not
            // with the fragment.
            state.collectInLifecycle(viewLifecycleOwner, ::renderState)
            sideEffectFlow.collectInLifecycle(viewLifecycleOwner, ::handleEvent)
        }
    }

    private fun renderState(state: State) = with(binding) {
        // Only a list made of exactly one ErrorItem hides the search group and the keyboard. Any
        // other list, even an empty one, shows the group and requests focus again on every state
        // emission.
        if (state.items.count() == 1 && state.items.first() is ErrorItem) {
            searchGroup.visibility = View.GONE
            searchField.clearFocus()
            requireActivity().hideSoftKeyboard(searchField)
        } else {
            searchGroup.visibility = View.VISIBLE
            searchField.requestFocus()
            requireActivity().showSoftKeyboard(searchField)
        }
        adapter.setItems(state.items)
    }

    private fun handleEvent(event: Event) {
        when (event) {
            is Event.AirportSelected -> {
                if (isDeparture) {
                    analytics.trackEvent(AnalyticsEvent.SelectOrigin(event.airport.code))
                } else {
                    analytics.trackEvent(AnalyticsEvent.SelectDestination(event.airport.code))
                }
                // requireNotNull throws IllegalArgumentException if placeType is null. The airport
                // is converted with toLocationInfo before it is bundled.
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(
                        RESULT_KEY to FlightsLocationSelection(
                            locationInfo = event.airport.toLocationInfo(),
                            flightsPlaceType = requireNotNull(placeType),
                        ),
                    ),
                )
                // Dismissed after the result is set, so the listener receives the selection before
                // the sheet goes away.
                dismiss()
            }
            is Event.ItemsUpdated -> adapter.setItems(event.items)
        }
    }

    // Repeats the current search when online, otherwise shows a connection error
    private fun retry() = with(binding) {
        // When online with letters in the field, the letters-only text is queried, as in the
        // debounced path. Otherwise SetDeparture is sent instead. When offline, no
        // request is made and an error item is posted.
        if (requireContext().isOnline()) {
            val letters = searchField.text?.filterLetters().orEmpty()
            if (letters.isNotEmpty()) {
                viewModel.intentions.trySend(Intent.Query(letters))
            } else {
                viewModel.intentions.trySend(Intent.SetDeparture(isDeparture))
            }
        } else {
            // The offline error wraps an UnknownHostException as a network AppException and is
            // tinted with the ta_elevationSurface2 theme colour.
            viewModel.intentions.trySend(
                Intent.ShowError(
                    ErrorItem(
                        AppException.NetworkException(UnknownHostException()),
                        getColorFromAttr(R.attr.ta_elevationSurface2),
                    ),
                ),
            )
        }
    }

    private fun createAdapter(): AsyncListDifferDelegationAdapter<Item> {
        // Each item view type maps to one delegate. AirportItem rows call selectAsAirport,
        // SearchAirportBigItem rows call selectAirport, AlreadySearchedAirportItem rows call
        // selectAirportDirect, and the error row calls retry.
        val delegatesManager = AdapterDelegatesManager<List<Item>>()
            .addDelegate(
                SearchTitleItem.layoutRes,
                createSearchTitleDelegate(),
            )
            .addDelegate(
                AirportItem.layoutRes,
                createCityDelegate(onClickCallback = ::selectAsAirport),
            )
            .addDelegate(
                SearchAirportBigItem.layoutRes,
                createNearbyAirportDelegate(onClickCallback = ::selectAirport),
            )
            .addDelegate(
                AlreadySearchedAirportItem.layoutRes,
                createAirportDelegate(onClickCallback = ::selectAirportDirect),
            )
            .addDelegate(
                ZeroDataItem.layoutRes,
                createErrorDelegate(),
            )
            .addDelegate(
                SkeletonItem.layoutRes,
                createSkeletonListDelegate(),
            )
            .addDelegate(
                SpacerItem.layoutRes,
                createSpacerDelegate(),
            )
            .addDelegate(
                ErrorItem.layoutRes,
                createErrorDelegate(retryCallback = { retry() }),
            )
        // The AsyncListDiffer diffs with CommonDiffutilCallback off the main thread, so setItems
        // applies its list asynchronously.
        return AsyncListDifferDelegationAdapter(CommonDiffutilCallback, delegatesManager)
    }

    private fun selectAirportDirect(airport: AirportDTO) =
        selectAirport(title = airport, isDeparture = isDeparture)

    private fun selectAirport(airport: AirportDTO) =
        selectAirport(title = airport, isDeparture = isDeparture)

    /**
     * Rows built by the city delegate are retyped to Type.AIRPORT with copy. All other fields stay
     * the same, so the selection is sent as an airport.
     */
    private fun selectAsAirport(airport: AirportDTO) =
        selectAirport(
            title = airport.copy(type = Type.AIRPORT),
            isDeparture = isDeparture,
        )

    /**
     * All three row actions end here. The result comes back later as Event.AirportSelected in
     * handleEvent.
     */
    private fun selectAirport(title: AirportDTO, isDeparture: Boolean) {
        viewModel.intentions.trySend(Intent.SelectAirport(title, isDeparture))
    }

    /**
     * Keeps only characters for which Char.isLetter is true, Unicode letters included: "São Paulo
     * 1" becomes "SãoPaulo".
     */
    private fun CharSequence.filterLetters(): String {
        return filterTo(StringBuilder()) { it.isLetter() }.toString()
    }
}
