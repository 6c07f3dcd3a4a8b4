/*
 * Renders one passenger-type stepper row with a title, description, count and minus/plus buttons.
 * It holds no count itself. The owner sets the displayed number, handles the button callbacks, and
 * decides which buttons are enabled, for example turning minus off at a lower limit. closeButton
 * acts as the plus button throughout.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PassengersCountBinding
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.TravelIconSet

internal class PassengersCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val bindingProperty: ViewBindingProperty<PassengersCountView, PassengersCountBinding> =
        if (isInEditMode) {
            EagerViewBindingProperty(PassengersCountBinding.bind(this))
        } else {
            LazyViewBindingProperty(emptyVbCallback(), PassengersCountBinding::bind)
        }

    private val binding by bindingProperty

    init {
        inflate(context, R.layout.ta_passengers_count_view, this)

        // closeButton gets the plus icon here and the plus callback below.
        binding.closeButton.setImageResource(TravelIconSet.StepperPlus.iconRes)
        binding.minButton.setImageResource(TravelIconSet.StepperMinus.iconRes)
    }

    /**
     * Both arguments are string resource ids. getText keeps any styling that the resources
     * contain.
     */
    fun setLabels(title: Int, description: Int) {
        binding.titleTextView.text = context.getText(title)
        binding.descriptionTextView.text = context.getText(description)
    }

    fun setPassengerCount(count: Int) {
        binding.countTextView.text = count.toString()
    }

    /**
     * The minus callback goes to minButton and the plus callback to closeButton; a second call
     * replaces both listeners.
     */
    fun setButtonCallbacks(minusCallback: () -> Unit, plusCallback: () -> Unit) {
        binding.minButton.setOnClickListener { minusCallback() }
        binding.closeButton.setOnClickListener { plusCallback() }
    }

    /**
     * Either argument left out defaults to true, so calling this with no arguments enables both
     * buttons.
     */
    fun setButtonsEnabled(minusButtonEnabled: Boolean = true, plusButtonEnabled: Boolean = true) {
        binding.minButton.isEnabled = minusButtonEnabled
        binding.closeButton.isEnabled = plusButtonEnabled
    }
}
