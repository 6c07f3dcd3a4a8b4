/*
 * Shows one time string in a ConstraintLayout filled from ta_view_straight_flight_time. Outside
 * the layout editor the binding is made lazily, so it is first built after the init block has
 * attached the layout's children, and setTime then writes straight into the bound text view.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.StraightFlightTimeBinding
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.welvono.sdk.R

internal class StraightFlightTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    // In the layout editor the binding is created right away, otherwise on first access
    private val binding: StraightFlightTimeBinding by if (isInEditMode) {
        EagerViewBindingProperty<ViewGroup, StraightFlightTimeBinding>(StraightFlightTimeBinding.bind(this))
    } else {
        LazyViewBindingProperty<ViewGroup, StraightFlightTimeBinding>(emptyVbCallback<StraightFlightTimeBinding>()) { viewGroup ->
            StraightFlightTimeBinding.bind(viewGroup)
        }
    }

    /**
     * Passing this as the parent attaches the inflated children here, which is what lets
     * bind(viewGroup) find the child views later.
     */
    init {
        inflate(context, R.layout.ta_view_straight_flight_time, this)
    }

    /**
     * This reads the binding, so outside the layout editor the first call is the one that creates
     * it.
     */
    fun setTime(time: String) {
        binding.timeTextView.text = time
    }
}
