/*
 * Bottom sheet for the passengers of a flight search: steppers for adults, children and infants, a choice between
 * economy and business, and a confirm button. It opens with the PassengersInfo given to newInstance (one adult in
 * economy when none) and leaves the rules to PassengersViewModel, which also tells which stepper buttons stay enabled.
 * Confirm posts the PassengersInfo under REQUEST_KEY / RESULT_KEY and dismisses the sheet; cancelling posts a null
 * result under the same key, so a listener (TravelSdkSelectionResultActivity) can finish.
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
import com.google.android.material.button.MaterialButtonToggleGroup
import com.welvono.sdk.R
import com.welvono.sdk.flights.di.FlightsComponentHolder
import com.welvono.sdk.flights.ui.viewmodels.PassengersViewModel
import com.welvono.sdk.flights.ui.viewmodels.PassengersViewModel.SideEffect
import com.welvono.sdk.flights.ui.viewmodels.PassengersViewModel.State
import com.welvono.sdk.flights.ui.viewmodels.PassengersViewModel.Wish
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.domain.flights.FlightType
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.utils.collectInLifecycle
import com.welvono.sdk.internal.ui.views.PassengersCountView
import com.welvono.sdk.internal.utils.getParcelableFromBundle
import javax.inject.Inject

/**
 * Counts and class live only in PassengersViewModel. The views send one-step wishes and are
 * redrawn from each state, so no view keeps a count of its own.
 */
internal class PassengersFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    override val viewModel: PassengersViewModel by viewModels { vmFactory }

    /** The sheet is only as tall as its content. */
    override val fullScreen = false

    /**
     * Assigned in onViewCreated and reassigned each time the view is rebuilt. Reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adultsView: PassengersCountView
    private lateinit var childrenView: PassengersCountView
    private lateinit var babiesView: PassengersCountView
    private lateinit var tripClassGroup: MaterialButtonToggleGroup

    override fun inject() {
        FlightsComponentHolder.get().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on restore so that counts changed since opening are kept. newInstance(null)
        // stores a null value, the lookup returns null, and the sheet starts from
        // defaultPassengersInfo.
        if (savedInstanceState == null) {
            val passengersInfo = requireArguments().getParcelableFromBundle(
                PASSENGERS_INFO_KEY,
                PassengersInfo::class.java,
            ) ?: PassengersInfo.defaultPassengersInfo
            viewModel.intentions.trySend(Wish.SetPassengers(passengersInfo))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.ta_fragment_passengers, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if an id is missing from the layout, instead of returning null.
        adultsView = view.requireViewById(R.id.adultsCountView)
        childrenView = view.requireViewById(R.id.childrenCountView)
        babiesView = view.requireViewById(R.id.babiesCountView)
        tripClassGroup = view.requireViewById(R.id.tripClassGroup)

        adultsView.setLabels(R.string.ta_passengers_adults_title, R.string.ta_passengers_adults_description)
        childrenView.setLabels(R.string.ta_passengers_children_title, R.string.ta_passengers_children_description)
        babiesView.setLabels(R.string.ta_passengers_babies_title, R.string.ta_passengers_babies_description)
        // Each tap is a step of -1 or +1. The limits are the ViewModel's: if it reports
        // canRemoveAdult false at one adult, renderState turns that minus button off.
        adultsView.setButtonCallbacks({ send(Wish.ChangeAdults(-1)) }, { send(Wish.ChangeAdults(1)) })
        childrenView.setButtonCallbacks({ send(Wish.ChangeChildren(-1)) }, { send(Wish.ChangeChildren(1)) })
        babiesView.setButtonCallbacks({ send(Wish.ChangeBabies(-1)) }, { send(Wish.ChangeBabies(1)) })

        // The group calls back for the button that lost its check as well as for the one that
        // gained it. Only the gain is sent, so switching from economy to business sends a single
        // SetFlightType(BUSINESS).
        tripClassGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                send(Wish.SetFlightType(if (checkedId == R.id.businessButton) FlightType.BUSINESS else FlightType.ECONOMY))
            }
        }
        view.requireViewById<View>(R.id.confirmButton).setOnClickListener { send(Wish.Confirm) }

        viewModel.state.collectInLifecycle(viewLifecycleOwner, ::renderState)
        viewModel.sideEffectFlow.collectInLifecycle(viewLifecycleOwner, ::handleSideEffect)

        // Logged on every view creation, including rebuilds after a configuration change.
        analytics.trackEvent(AnalyticsEvent.OpenPassengersSelection)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // onCancel runs only for a cancel, not for the dismiss() in the confirm path, so a
        // confirmed sheet never also posts null.
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to null))
    }

    private fun send(wish: Wish) {
        // The Boolean result of trySend is not checked here.
        viewModel.intentions.trySend(wish)
    }

    /**
     * Counts, enabled buttons and class are all redrawn from the state on every emission.
     */
    private fun renderState(state: State) = with(state) {
        adultsView.setPassengerCount(passengersInfo.adultsCount)
        childrenView.setPassengerCount(passengersInfo.childrenCount)
        babiesView.setPassengerCount(passengersInfo.babiesCount)
        adultsView.setButtonsEnabled(canRemoveAdult, canAddAdult)
        childrenView.setButtonsEnabled(canRemoveChild, canAddChild)
        babiesView.setButtonsEnabled(canRemoveBaby, canAddBaby)
        val buttonId = if (passengersInfo.flightType == FlightType.BUSINESS) R.id.businessButton else R.id.economyButton
        // check() notifies the listener above, which sends SetFlightType with the type the state
        // already holds. The guard limits this to states whose class differs from the checked
        // button.
        if (tripClassGroup.checkedButtonId != buttonId) tripClassGroup.check(buttonId)
    }

    private fun handleSideEffect(effect: SideEffect) {
        when (effect) {
            is SideEffect.PassengersSelected -> with(effect.passengersInfo) {
                analytics.trackEvent(
                    AnalyticsEvent.SelectPassengers(
                        passengersAdultsCount = adultsCount,
                        passengersChildrenCount = childrenCount,
                        passengersInfantsCount = babiesCount,
                        tripClass = flightType.analyticsTripClass,
                    ),
                )
                // The result goes out before dismiss, so the listener has it when the sheet closes.
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to this))
                // dismiss() does not trigger onCancel, so only the PassengersInfo result is posted
                // on this path.
                dismiss()
            }
        }
    }

    /** Reached as PassengersFragment.factory.newInstance(...) / .tag, or PassengersFragment.newInstance(...) / .tag. */
    companion object factory {
        /**
         * The RESULT_KEY entry holds a PassengersInfo after confirm and null after cancel; a
         * listener tells the two cases apart by that value.
         */
        const val REQUEST_KEY = "passengers_fragment_request_key"
        const val RESULT_KEY = "selected_passengers_info"
        private const val PASSENGERS_INFO_KEY = "passengers_info_bundle_key"

        /**
         * A fixed string for showing the sheet and finding it again in a fragment manager.
         */
        val tag: String = "PassengersFragment"

        /**
         * A null passengersInfo is allowed and leads to the default selection in onCreate.
         */
        fun newInstance(passengersInfo: PassengersInfo?): PassengersFragment = PassengersFragment().apply {
            arguments = bundleOf(PASSENGERS_INFO_KEY to passengersInfo)
        }
    }
}
