/*
 * The currency picker of the info graph: the list PrefsStoreViewModel builds, with the
 * auto-selected note, currency rows and the "show all" row. A pick is stored, reported under
 * currencies_fragment_request_key (regional settings reloads on it) and closes the screen.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.adapters.ItemDelegates
import app.binding.InfoListBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.feature.info.di.InfoComponent
import com.welvono.sdk.feature.info.ui.viewModels.PrefsStoreViewModel
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.applyListInsets
import com.welvono.sdk.internal.ui.utils.applyToolbarInsets
import com.welvono.sdk.internal.ui.utils.collectInLifecycle
import decoration.DividerItemDecoration
import javax.inject.Inject

/**
 * Shows the currency picker list and turns taps into PrefsStoreViewModel intentions: a currency
 * row sends Select with its code, and the show-all row sends ShowAll. The view model's state flow
 * fills the adapter. Its side effect flow reports a completed pick, which the fragment turns into
 * a fragment result before popping itself. Init is sent only on a first creation, so after a
 * configuration change the retained view model's list is reused. The view binding exists only
 * between onViewCreated and onDestroyView.
 */
internal class CurrenciesFragment : BaseFragment(R.layout.ta_fragment_info_list) {

    private var _binding: InfoListBinding? = null
    /**
     * Non-null access to the binding; it throws if used before onViewCreated or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Scoped to this fragment and built by the injected factory, so vmFactory must be injected
     * before viewModel is first read.
     */
    override val viewModel: PrefsStoreViewModel by viewModels { vmFactory }

    /**
     * Created on first use and kept for the fragment's whole life, so it outlives view recreation.
     * NONE means the lazy initializer takes no lock.
     */
    private val adapter: AsyncListDifferDelegationAdapter<Item> by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                addDelegate(ItemDelegates.createTitleDelegate())
                // Currency rows report their code to onCurrencyClicked, and the button row is the
                // show-all entry.
                addDelegate(ItemDelegates.createCurrencyDelegate(::onCurrencyClicked))
                addDelegate(ItemDelegates.createButtonDelegate(::onShowAllClicked))
            },
        )
    }

    override fun inject() {
        InfoComponent.get().inject(fragment = this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a first creation. After a configuration change the view model
        // already holds its list, so Init is not sent again.
        if (savedInstanceState == null) {
            viewModel.intentions.trySend(PrefsStoreViewModel.Intention.Init)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = InfoListBinding.bind(requireView())

        with(binding) {
            toolbar.setTitle(R.string.ta_currency_fragment_title)
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            toolbar.applyToolbarInsets()
            list.applyListInsets()
            list.adapter = adapter
            list.addItemDecoration(DividerItemDecoration(requireContext()))
        }

        // Each state replaces the adapter's list, and the async differ uses CommonDiffutilCallback
        // to work out the row changes from the previous list.
        viewModel.state.collectInLifecycle(viewLifecycleOwner) { adapter.items = it.items }
        // Side effects are collected with the view's lifecycle, so a pick is handled while the
        // view exists.
        viewModel.sideEffectFlow.collectInLifecycle(viewLifecycleOwner, ::onSideEffect)

        analytics.trackEvent(AnalyticsEvent.OpenCurrencies)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The event is tracked before the intention goes out. The view model stores the pick and emits
     * Selected only if the code is among the cached currencies; an unknown code just rebuilds the
     * list.
     */
    private fun onCurrencyClicked(code: String) {
        analytics.trackEvent(AnalyticsEvent.SelectCurrency(code))
        viewModel.intentions.trySend(PrefsStoreViewModel.Intention.Select(code))
    }

    private fun onShowAllClicked() {
        analytics.trackEvent(AnalyticsEvent.OpenAllCurrencies)
        viewModel.intentions.trySend(PrefsStoreViewModel.Intention.ShowAll)
    }

    private fun onSideEffect(effect: PrefsStoreViewModel.SideEffect) {
        when (effect) {
            is PrefsStoreViewModel.SideEffect.Selected -> {
                // The result is set before popping, so the screen below, listening on REQUEST_KEY,
                // gets the code under RESULT_KEY when it starts again.
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to effect.code))
                findNavController().popBackStack()
            }
        }
    }

    companion object {
        /**
         * PriceDisplayFragment listens on this same key and reloads its list on it.
         */
        const val REQUEST_KEY = "currencies_fragment_request_key"
        const val RESULT_KEY = "currencies_fragment_result_key"
    }
}
