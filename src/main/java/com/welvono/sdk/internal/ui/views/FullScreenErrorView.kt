/*
 * Shows a full-screen error state with an image, title, subtitle and retry button. showError picks
 * the network-specific or generic texts from the type of the throwable, and bind passes
 * an ErrorItem's error to it. The retry button does nothing until setRetryCallback is called.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.FullScreenErrorBinding
import app.error.AppException
import app.model2.ErrorItem
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.getColorFromAttr

internal class FullScreenErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val bindingProperty: ViewBindingProperty<FullScreenErrorView, FullScreenErrorBinding> =
        if (isInEditMode) {
            EagerViewBindingProperty(FullScreenErrorBinding.bind(this))
        } else {
            LazyViewBindingProperty(emptyVbCallback(), FullScreenErrorBinding::bind)
        }

    private val binding by bindingProperty

    private val defaultImage: Drawable?

    init {
        // The background set here comes from the theme attribute. setBgColor can override it
        // later.
        inflate(context, R.layout.ta_view_fullscreen_error, this)
        setBackgroundColor(context.getColorFromAttr(R.attr.ta_surfaceBackground))
        defaultImage = binding.image.drawable
    }

    fun bind(errorItem: ErrorItem) {
        showError(errorItem.error)
    }

    /**
     * This replaces the theme background applied in init with the given color int.
     */
    fun setBgColor(color: Int) {
        setBackgroundColor(color)
    }

    fun setRetryCallback(callback: () -> Unit) {
        // Each call replaces the previous retry listener.
        binding.retryButton.setOnClickListener { callback() }
    }

    fun showError(throwable: Throwable) {
        // Only AppException.NetworkException gets the no-internet image and texts. Every other
        // throwable gets the generic texts and the image the layout started with.
        if (throwable is AppException.NetworkException) {
            binding.image.setImageResource(R.drawable.ta_img_zero_data_no_internet)
            binding.subtitleTextView.text = context.getString(R.string.ta_zero_data_no_internet_subtitle)
            binding.titleTextView.text = context.getString(R.string.ta_zero_data_no_internet_title)
        } else {
            binding.image.setImageDrawable(defaultImage)
            binding.subtitleTextView.text = context.getString(R.string.ta_zero_data_error_subtitle)
            binding.titleTextView.text = context.getString(R.string.ta_zero_data_error_title)
        }
    }

}
