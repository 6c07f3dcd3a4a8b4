/*
 * State holder of the passengers sheet (PassengersFragment): adults, children, infants and the trip class. Counts change
 * one step at a time and only within the rules a PassengersInfo has to keep (the ones a search link is checked
 * against): 1 to 9 adults, no negative counts, at most 9 passengers in all, and no more infants than adults (each
 * infant flies on an adult's lap). The state tells which steppers may still go down or up; Confirm answers with the
 * chosen PassengersInfo.
 */
package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.internal.domain.flights.FlightType
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

internal class PassengersViewModel @Inject constructor() :
    BaseViewModel<PassengersViewModel.Wish, PassengersViewModel.State, PassengersViewModel.SideEffect>() {

    override val _state = MutableStateFlow(State(PassengersInfo.defaultPassengersInfo))

    override fun reduce(wish: Wish): State = with(state.value) {
        when (wish) {
            // A starting value that breaks the rules is replaced by the default one adult in economy (class kept).
            is Wish.SetPassengers -> State(
                wish.passengersInfo.takeIf { isValid(it) }
                    ?: PassengersInfo.defaultPassengersInfo.copy(flightType = wish.passengersInfo.flightType),
            )
            is Wish.ChangeAdults -> change(passengersInfo.copy(adultsCount = passengersInfo.adultsCount + wish.delta))
            is Wish.ChangeChildren -> change(passengersInfo.copy(childrenCount = passengersInfo.childrenCount + wish.delta))
            is Wish.ChangeBabies -> change(passengersInfo.copy(babiesCount = passengersInfo.babiesCount + wish.delta))
            is Wish.SetFlightType -> State(passengersInfo.copy(flightType = wish.flightType))
            is Wish.Confirm -> {
                sendEffect(SideEffect.PassengersSelected(passengersInfo))
                this
            }
        }
    }

    /** A step that would break a rule is ignored. */
    private fun State.change(candidate: PassengersInfo): State = if (isValid(candidate)) State(candidate) else this

    sealed class Wish {
        /** The passengers the sheet opens with. */
        class SetPassengers(val passengersInfo: PassengersInfo) : Wish()

        /** +1 or -1 adult. */
        class ChangeAdults(val delta: Int) : Wish()

        class ChangeChildren(val delta: Int) : Wish()

        class ChangeBabies(val delta: Int) : Wish()

        class SetFlightType(val flightType: FlightType) : Wish()

        object Confirm : Wish()
    }

    data class State(val passengersInfo: PassengersInfo) {
        val canRemoveAdult: Boolean get() = isValid(passengersInfo.copy(adultsCount = passengersInfo.adultsCount - 1))
        val canAddAdult: Boolean get() = isValid(passengersInfo.copy(adultsCount = passengersInfo.adultsCount + 1))
        val canRemoveChild: Boolean get() = isValid(passengersInfo.copy(childrenCount = passengersInfo.childrenCount - 1))
        val canAddChild: Boolean get() = isValid(passengersInfo.copy(childrenCount = passengersInfo.childrenCount + 1))
        val canRemoveBaby: Boolean get() = isValid(passengersInfo.copy(babiesCount = passengersInfo.babiesCount - 1))
        val canAddBaby: Boolean get() = isValid(passengersInfo.copy(babiesCount = passengersInfo.babiesCount + 1))
    }

    sealed class SideEffect {
        class PassengersSelected(val passengersInfo: PassengersInfo) : SideEffect()
    }

    companion object {
        const val MAX_PASSENGERS = 9

        /** The rules above: e.g. 2 adults + 1 child + 2 infants is valid, 1 adult + 2 infants is not. */
        fun isValid(info: PassengersInfo): Boolean = with(info) {
            adultsCount in 1..MAX_PASSENGERS && childrenCount >= 0 && babiesCount >= 0 &&
                totalCount <= MAX_PASSENGERS && babiesCount <= adultsCount
        }
    }
}
