/*
 * The price display settings: the selected currency (tap to change it in the currency picker)
 * and whether prices are shown for all passengers or for one. Coming back from the currency picker
 * reloads the list.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.adapters.createCheckableItemDelegate
import app.adapters.createCurrencyItemDelegate
import app.adapters.createTextItemDelegate
import app.binding.InfoListBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.feature.info.di.InfoComponent
import com.welvono.sdk.feature.info.ui.viewModels.PrefsSettingsViewModel
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.applyListInsets
import com.welvono.sdk.internal.ui.utils.applyToolbarInsets
import com.welvono.sdk.internal.ui.utils.collectInLifecycle
import com.welvono.sdk.internal.ui.utils.safeNavigate
import decoration.DividerItemDecoration
import javax.inject.Inject

/**
 * Shows the PrefsSettingsViewModel list and turns taps into actions. The currency row navigates to
 * the currency picker. A checkable row sends Select with its id, and the view model stores that id
 * and answers with a rebuilt list. The picker's result on CurrenciesFragment.REQUEST_KEY is used
 * only as a signal to resend Init, so the currency row is read again from prefs; the code carried
 * in the result is not read.
 */
internal class PriceDisplayFragment : BaseFragment(R.layout.ta_fragment_info_list) {

    private var _binding: InfoListBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: AnalyticsTracker

    override val viewModel: PrefsSettingsViewModel by viewModels { vmFactory }

    private val adapter: AsyncListDifferDelegationAdapter<Item> by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                // The currency row passes no argument, while the checkable rows pass their
                // FlightPriceDisplay id.
                addDelegate(createCurrencyItemDelegate(::onCurrencyClicked))
                addDelegate(createTextItemDelegate())
                addDelegate(createCheckableItemDelegate(::onPriceDisplayClicked))
            },
        )
    }

    override fun inject() {
        InfoComponent.get().inject(fragment = this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a first creation; a recreated fragment keeps the view model's current list.
        if (savedInstanceState == null) {
            viewModel.intentions.trySend(PrefsSettingsViewModel.Intention.Init)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = InfoListBinding.bind(requireView())

        with(binding) {
            toolbar.setTitle(R.string.ta_info_price_display)
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            toolbar.applyToolbarInsets()
            list.applyListInsets()
            list.adapter = adapter
            list.addItemDecoration(DividerItemDecoration(requireContext()))
        }

        // This is registered on every view creation and tied to the fragment's lifecycle, so it
        // fires once this fragment is started again after the picker pops. The bundle is ignored
        // because the picker has already stored the currency in prefs, and Init rebuilds the rows
        // from there.
        setFragmentResultListener(CurrenciesFragment.REQUEST_KEY) { _, _ ->
            viewModel.intentions.trySend(PrefsSettingsViewModel.Intention.Init)
        }

        viewModel.state.collectInLifecycle(viewLifecycleOwner) { adapter.items = it.items }

        analytics.trackEvent(AnalyticsEvent.OpenPricesView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onCurrencyClicked() {
        // An action without arguments, since the picker reads everything it shows from prefs.
        safeNavigate(ActionOnlyNavDirections(R.id.toCurrenciesFragment))
    }

    private fun onPriceDisplayClicked(id: Int) {
        // Any id other than SINGLE's is tracked as all passengers. The view model maps the id
        // through FlightPriceDisplay.byId before storing it.
        analytics.trackEvent(
            if (id == FlightPriceDisplay.SINGLE.id) AnalyticsEvent.FlightsPricesOnePassenger
            else AnalyticsEvent.FlightsPricesAllPassengers
        )
        viewModel.intentions.trySend(PrefsSettingsViewModel.Intention.Select(id))
    }
}
