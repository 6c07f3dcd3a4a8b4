/*
 * The sort picker opened from the filters sheet: one row per ordering, the current one checked
 * (SortViewModel holds the choice, starting from the selectedSort argument). Done posts
 * {confirm = true, sort} under filters_sort_fragment_request_key; back or cancel posts
 * confirm = false, so the sheet knows the picker closed.
 */
package com.welvono.sdk.flights.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.items.SortFilterItem
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.databinding.TaFragmentFilterListBinding
import com.welvono.sdk.flights.di.FlightsComponentHolder
import com.welvono.sdk.flights.ui.items.delegates.SearchSortingDelegate
import com.welvono.sdk.flights.ui.viewmodels.SortViewModel
import com.welvono.sdk.flights.utils.SearchResultsSorting
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.TravelIconSet
import com.welvono.sdk.internal.ui.utils.collectInLifecycle
import javax.inject.Inject

/**
 * Unlike the airport pickers, this one sends no side effect before closing. The result is read
 * straight from the ViewModel's current state when a button is pressed.
 */
internal class FilterSortFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Fragment-scoped holder of the chosen ordering, kept across configuration changes while the
     * sheet is open.
     */
    override val viewModel: SortViewModel by viewModels { viewModelFactory }

    private val args by navArgs<FilterSortFragmentArgs>()
    private val binding by viewBinding(TaFragmentFilterListBinding::bind)

    /**
     * A single delegate draws every row. A row tap goes through onSortClick, the same path used to
     * seed the initial choice.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter<Item>(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                addDelegate(SearchSortingDelegate.createDelegate(::onSortClick))
            },
        )
    }

    override fun inject() {
        FlightsComponentHolder.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The seed is sent in onCreate, before any view exists. It is skipped on restore so that a
        // choice changed since opening is not reset to args.selectedSort.
        if (savedInstanceState == null) onSortClick(args.selectedSort)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ta_fragment_filter_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setText(R.string.ta_filters_sort_title)
        binding.backButton.setImageResource(TravelIconSet.ArrowBackIcons.iconRes)
        binding.backButton.setOnClickListener { close(confirm = false) }
        binding.confirmButton.setOnClickListener { close(confirm = true) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Every state rebuilds one row per SearchResultsSorting entry in declaration order, and
        // only the entry equal to selectedSort is checked. For example, with four entries and the
        // second selected, exactly one of four rows shows as checked.
        viewModel.state.collectInLifecycle(viewLifecycleOwner) { state ->
            adapter.items = SearchResultsSorting.entries.map { SortFilterItem(it, it == state.selectedSort) }
        }
    }

    /**
     * Cancel carries no sort at all, only confirm = false.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult(REQUEST_KEY, bundleOf(CONFIRM_KEY to false))
    }

    private fun onSortClick(sorting: SearchResultsSorting) {
        // The row's check mark moves only when the ViewModel's state changes, not on the tap
        // itself.
        viewModel.intentions.trySend(SortViewModel.SortWish.SortChanged(sorting))
    }

    private fun close(confirm: Boolean) {
        // The back button also sends the current sort, with confirm = false, so listeners must
        // check CONFIRM_KEY before using SORT_KEY. The enum value is stored as a Serializable.
        setFragmentResult(REQUEST_KEY, bundleOf(CONFIRM_KEY to confirm, SORT_KEY to viewModel.state.value.selectedSort))
        findNavController().popBackStack()
    }

    companion object {
        /**
         * Shared with the filters sheet's listener; both sides must use the same string.
         */
        const val REQUEST_KEY = "filters_sort_fragment_request_key"
        const val CONFIRM_KEY = "confirm"
        const val SORT_KEY = "sort"
    }
}
