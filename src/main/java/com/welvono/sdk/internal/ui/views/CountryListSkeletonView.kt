/*
 * A placeholder for the country list while it loads, built the same way as the ticket skeleton but
 * from its own layout. The layout is inflated into this view first; then the lazily created
 * binding reaches the skeleton, which gets theme colors, the shared skeleton corner radius and an
 * immediate shimmer. The shimmer direction is chosen last, from the context's layout direction.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CountryListSkeletonBinding as TaViewCountryListSkeletonBinding
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.faltenreich.skeletonlayout.mask.SkeletonShimmerDirection
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.Dimens
import com.welvono.sdk.internal.ui.utils.DeviceUtils
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp

internal class CountryListSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val bindingProperty: ViewBindingProperty<CountryListSkeletonView, TaViewCountryListSkeletonBinding> =
        if (isInEditMode) {
            EagerViewBindingProperty(TaViewCountryListSkeletonBinding.bind(this))
        } else {
            // The binding is created on first access by binding this view's children, so it needs
            // the inflated layout.
            LazyViewBindingProperty(emptyVbCallback()) {
                TaViewCountryListSkeletonBinding.bind(it)
            }
        }
    private val binding by bindingProperty

    init {
        inflate(context, R.layout.ta_view_country_list_skeleton, this)

        with(binding.skeleton) {
            maskColor = getColorFromAttr(context, R.attr.ta_skeletonMask)
            shimmerColor = getColorFromAttr(context, R.attr.ta_skeletonShimmer)
            maskCornerRadius = getDp(Dimens.SkeletonRadius.value)
            showSkeleton()
        }

        // A right-to-left context sweeps right to left, so the shimmer follows reading direction.
        val shimmerDirection = if (DeviceUtils.isRightToLeft(context)) {
            SkeletonShimmerDirection.RIGHT_TO_LEFT
        } else {
            SkeletonShimmerDirection.LEFT_TO_RIGHT
        }

        binding.skeleton.shimmerDirection = shimmerDirection
    }
}
