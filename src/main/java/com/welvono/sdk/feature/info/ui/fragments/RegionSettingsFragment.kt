/*
 * Shows the regional settings list (app language, country, currency) and sends picks to the picker
 * screens. onCreate sends Init to the view model once, on first creation. onViewCreated then binds
 * the layout, attaches the list and registers result listeners. It also collects the view model's
 * state into the adapter. When a country or currency picker returns any result, Init is sent again
 * so the list reloads. The binding exists only between onViewCreated and onDestroyView.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.adapters.createClickableTextItemDelegate
import app.binding.RegionSettingsBinding
import adapteritems.RegionSettingsItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.feature.info.di.InfoComponent
import com.welvono.sdk.feature.info.ui.viewModels.RegionSettingsViewModel
import com.welvono.sdk.feature.info.utils.RegionSettings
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

internal class RegionSettingsFragment : BaseFragment(R.layout.ta_fragment_region_settings) {

    private var _binding: RegionSettingsBinding? = null
    /**
     * Throws if read outside the view's lifetime, such as from a callback that runs after
     * onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Built lazily through the injected factory, so vmFactory must already be set when onCreate
     * first reads viewModel.
     */
    override val viewModel: RegionSettingsViewModel by viewModels { vmFactory }

    /**
     * One adapter serves the whole fragment and is reattached to each new RecyclerView after the
     * view is recreated. NONE skips locking, so it must be read from a single thread.
     */
    private val adapter: AsyncListDifferDelegationAdapter<Item> by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                // Only RegionSettingsItem rows are registered, and a click hands that row's id to
                // onSettingSelected.
                addDelegate(
                    RegionSettingsItem.viewType(),
                    createClickableTextItemDelegate(
                        onItemClick = ::onSettingSelected,
                    )
                )
            },
        )
    }

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun inject() {
        InfoComponent.get().inject(fragment = this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the fragment is being recreated, savedInstanceState is non-null and Init is not
        // sent again, so the view model's current state is kept instead of reloading.
        if (savedInstanceState == null) {
            viewModel.intentions.trySend(RegionSettingsViewModel.Intention.Init)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the reference is dropped here to stop it holding a
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is already inflated from the id passed to BaseFragment, so this only binds to
        // it.
        _binding = RegionSettingsBinding.bind(requireView())

        setupViews()
        registerResultListeners()
        observeState()

        // Runs on every view creation, so the event fires again when the user comes back to this
        // screen from a picker.
        analytics.trackEvent(AnalyticsEvent.OpenRegionalSettings)
    }

    private fun setupViews() = with(binding) {
        toolbar.applyToolbarInsets()
        settings.applyListInsets()
        toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        settings.adapter = adapter
        // Each new RecyclerView gets exactly one divider decoration, because this runs once per
        // view.
        settings.addItemDecoration(DividerItemDecoration(requireContext()))
    }

    private fun registerResultListeners() {
        // The result payload is ignored, and any result just triggers a reload. These keys must
        // match the keys the currency and country pickers set.
        setFragmentResultListener("currencies_fragment_request_key") { _, _ ->
            viewModel.intentions.trySend(RegionSettingsViewModel.Intention.Init)
        }

        setFragmentResultListener("countries_fragment_request_key") { _, _ ->
            viewModel.intentions.trySend(RegionSettingsViewModel.Intention.Init)
        }
    }

    private fun observeState() {
        // Collection is tied to viewLifecycleOwner, not to the fragment, so renderState does not
        // run against a cleared binding.
        viewModel.state.collectInLifecycle(
            lifecycleOwner = viewLifecycleOwner,
            block = ::renderState
        )
    }

    private fun renderState(state: RegionSettingsViewModel.State) = with(binding) {
        // The async differ compares the new list with the old one using CommonDiffutilCallback and
        // updates only the rows that changed.
        adapter.setItems(state.items)
    }

    private fun onSettingSelected(id: Int) {
        // An id that matches none of these branches does nothing.
        when (id) {
            RegionSettings.APP_LANGUAGE.id -> {
                // Nothing to open for the app language.
            }
            RegionSettings.COUNTRY.id -> {
                safeNavigate(RegionPickerDirections.toCountries())
            }
            RegionSettings.CURRENCY.id -> {
                safeNavigate(RegionPickerDirections.toCurrencies())
            }
        }
    }

}
