/*
 * The country picker of the info graph: a search field over the country list that
 * ContextInfoViewModel loads, a loader while it loads and a retry on failure. A pick is stored,
 * reported under countries_fragment_request_key (regional settings reloads on it) and closes the
 * screen.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.adapter.delegates.createSpacerDelegate
import app.adapters.SelectionDelegate
import app.binding.CountriesBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.feature.info.di.InfoComponent
import com.welvono.sdk.feature.info.ui.viewModels.ContextInfoViewModel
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
 * The view model is scoped to this fragment, so the loaded list survives configuration changes for
 * as long as the fragment does.
 */
internal class CountriesFragment : BaseFragment(R.layout.ta_fragment_countries) {

    private var _binding: CountriesBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * The factory is consulted only when this fragment's store has no ContextInfoViewModel yet, so
     * vmFactory must be injected before the first access.
     */
    override val viewModel: ContextInfoViewModel by viewModels { vmFactory }

    /**
     * Created on first use with no locking, so it must be read on the main thread; it belongs to
     * the fragment, survives view recreation and is attached again to each new list.
     */
    private val adapter: AsyncListDifferDelegationAdapter<Item> by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                addDelegate(SelectionDelegate.createDelegate(::onCountryClicked))
                addDelegate(createSpacerDelegate())
            },
        )
    }

    override fun inject() {
        InfoComponent.get().inject(fragment = this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Load is sent only on first creation; when state is being restored no load starts from
        // here, and the retry button sends it explicitly.
        if (savedInstanceState == null) {
            viewModel.intentions.trySend(ContextInfoViewModel.Intention.Load)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = CountriesBinding.bind(requireView())

        with(binding) {
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            toolbar.applyToolbarInsets()
            list.applyListInsets()
            list.adapter = adapter
            list.addItemDecoration(DividerItemDecoration(requireContext()))
            // Sends the whole current text on each change: typing F then r sends Query("F") then
            // Query("Fr"), and a null editable sends an empty query.
            searchInput.doAfterTextChanged {
                viewModel.intentions.trySend(ContextInfoViewModel.Intention.Query(it?.toString().orEmpty()))
            }
            retryButton.setOnClickListener {
                viewModel.intentions.trySend(ContextInfoViewModel.Intention.Load)
            }
        }

        // Both collectors get the view's lifecycle owner because their callbacks touch binding,
        // which exists only while the view does.
        viewModel.state.collectInLifecycle(viewLifecycleOwner, ::renderState)
        viewModel.sideEffectFlow.collectInLifecycle(viewLifecycleOwner, ::onSideEffect)

        analytics.trackEvent(AnalyticsEvent.OpenCountries)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The list shows only when neither flag is set: loading=true with error=false shows just the
     * progress, and loading=false with error=true just the retry group; items are handed to the
     * async differ in every state.
     */
    private fun renderState(state: ContextInfoViewModel.State) = with(binding) {
        progress.isVisible = state.loading
        errorGroup.isVisible = state.error
        list.isVisible = !state.loading && !state.error
        adapter.items = state.items
    }

    /**
     * Tracks the display name, then asks the view model to store the choice; the screen closes
     * only once it answers with a Selected side effect.
     */
    private fun onCountryClicked(code: String, name: String) {
        analytics.trackEvent(AnalyticsEvent.SelectCountry(name))
        viewModel.intentions.trySend(ContextInfoViewModel.Intention.Select(code, name))
    }

    private fun onSideEffect(effect: ContextInfoViewModel.SideEffect) {
        when (effect) {
            is ContextInfoViewModel.SideEffect.Selected -> {
                // The result is set before popping, so a listener registered under REQUEST_KEY on
                // the same fragment manager receives the code once it is started again.
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to effect.code))
                findNavController().popBackStack()
            }
        }
    }

    companion object {
        /**
         * Both keys must match the listener's; the result bundle carries only the country code
         * under RESULT_KEY, not its name.
         */
        const val REQUEST_KEY = "countries_fragment_request_key"
        const val RESULT_KEY = "countries_fragment_result_key"
    }
}
