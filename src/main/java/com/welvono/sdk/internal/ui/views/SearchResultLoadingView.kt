/*
 * Shows a loading placeholder for search results: it inflates its layout into itself, takes an
 * optional loading text from XML attributes, and starts a shimmering skeleton over the content.
 * The binding is resolved only after inflation, so the init block must inflate before any binding
 * access, including the one inside applyAttributes. The shimmer direction follows the layout
 * direction of the context.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.TaViewSearchResultLoadingBinding
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.faltenreich.skeletonlayout.mask.SkeletonShimmerDirection
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.DeviceUtils
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import timber.log.Timber

internal class SearchResultLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    /**
     * Outside edit mode, the binding is created on the first read of binding by binding this
     * view's own children.
     */
    private val bindingProperty: ViewBindingProperty<SearchResultLoadingView, TaViewSearchResultLoadingBinding> =
        if (isInEditMode) {
            EagerViewBindingProperty(TaViewSearchResultLoadingBinding.bind(this))
        } else {
            LazyViewBindingProperty(emptyVbCallback()) {
                TaViewSearchResultLoadingBinding.bind(it)
            }
        }
    private val binding: TaViewSearchResultLoadingBinding by bindingProperty

    init {
        inflate(context, R.layout.ta_view_search_result_loading, this)
        attrs?.let { applyAttributes(it) }

        // A right-to-left context gets a right-to-left sweep, so the shimmer moves in reading
        // direction.
        val shimmerDirection = if (DeviceUtils.isRightToLeft(context)) {
            SkeletonShimmerDirection.RIGHT_TO_LEFT
        } else {
            SkeletonShimmerDirection.LEFT_TO_RIGHT
        }

        with(binding.skeleton) {
            maskColor = getColorFromAttr(context, R.attr.ta_primary)
            shimmerColor = getColorFromAttr(context, R.attr.ta_skeletonShimmer)
            // A radius of zero dp gives square-cornered masks.
            maskCornerRadius = getDp(0)
            showSkeleton()
            this.shimmerDirection = shimmerDirection
        }
    }

    private fun applyAttributes(attrs: AttributeSet) {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.TaSearchResultLoadingView, 0, 0
        )

        // An unset ta_loading_text yields null, which leaves the label empty. Any failure is only
        // logged, and recycle in finally returns the TypedArray either way.
        try {
            val title = typedArray.getString(R.styleable.TaSearchResultLoadingView_ta_loading_text)
            binding.loadingText.text = title
        } catch (e: Throwable) {
            Timber.w(e, "Can't apply attributes SearchResultLoadingView")
        } finally {
            typedArray.recycle()
        }
    }
}
