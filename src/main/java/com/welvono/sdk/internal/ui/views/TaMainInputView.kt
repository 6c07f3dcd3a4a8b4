/*
 * A rounded input field built from an inflated layout: a text view with a hint, a leading icon,
 * and a loader that can take the icon's place. XML attributes supply the initial hint, icon and
 * icon tint, applied through the same public setters that callers use later. Every setter goes
 * through the lazily bound layout, which works because the init block inflates first.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import app.binding.TaViewMainInputBinding
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.Dimens
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getRoundRectDrawable

class TaMainInputView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet) {

    private val bindingProperty: ViewBindingProperty<TaMainInputView, TaViewMainInputBinding> =
        if (isInEditMode) {
            EagerViewBindingProperty(TaViewMainInputBinding.bind(this))
        } else {
            LazyViewBindingProperty(emptyVbCallback()) {
                TaViewMainInputBinding.bind(it)
            }
        }
    private val binding: TaViewMainInputBinding by bindingProperty
    private var hintBeforeLoading: CharSequence? = null

    init {
        inflate(context, R.layout.ta_view_main_input, this)
        // All four corners share the input radius, and the fill is the theme's ta_surfaceSecondary
        // color.
        background = getRoundRectDrawable(
            Dimens.InputRadius.value,
            Dimens.InputRadius.value,
            Dimens.InputRadius.value,
            Dimens.InputRadius.value,
            getColorFromAttr(context, R.attr.ta_surfaceSecondary)
        )
        attributeSet?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.TaMainInputView, 0, 0)
            val drawable = a.getDrawable(R.styleable.TaMainInputView_ta_drawable)
            // This reads a color resource id, not a color, and 0 means the attribute was absent.
            val drawableTintColor = a.getResourceId(R.styleable.TaMainInputView_ta_drawable_tint, 0)
            val hintText = a.getString(R.styleable.TaMainInputView_ta_hint)
            // The values are copied out before recycle, because the TypedArray must not be read
            // after it is returned.
            a.recycle()

            setHint(hintText)
            setIcon(drawable)
            if (drawableTintColor != 0) setIconTint(drawableTintColor)
        }
    }

    /**
     * Exposes the inner text view so callers can attach listeners or read the text directly.
     */
    val textView: TextView
        get() = binding.inputText

    fun setHint(hint: String?) {
        binding.inputText.hint = hint
    }

    fun setIcon(drawable: Drawable?) {
        binding.icon.setImageDrawable(drawable)
    }

    fun setIconResource(resourceId: Int) {
        binding.icon.setImageResource(resourceId)
    }

    /**
     * colorId is a color resource id. It is resolved against the context and applied as a single
     * tint for every state.
     */
    fun setIconTint(colorId: Int) {
        val drawableTint = ContextCompat.getColor(context, colorId)
        ImageViewCompat.setImageTintList(binding.icon, ColorStateList.valueOf(drawableTint))
    }

    /**
     * The icon is made gone rather than invisible, so it frees its space for the loader. While
     * loading, the hint becomes the loading-city string.
     */
    fun setLoader(isLoading: Boolean) {
        if (isLoading && !binding.loader.isVisible) hintBeforeLoading = binding.inputText.hint
        if (!isLoading && binding.loader.isVisible) binding.inputText.hint = hintBeforeLoading
        binding.loader.isVisible = isLoading
        binding.icon.isGone = isLoading
        if (isLoading) binding.inputText.setHint(R.string.ta_loading_city)
    }

    fun setText(text: String?) {
        binding.inputText.text = text
    }
}
