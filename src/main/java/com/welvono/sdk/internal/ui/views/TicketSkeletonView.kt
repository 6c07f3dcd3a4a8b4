/*
 * A placeholder for a ticket while data loads: it inflates a skeleton layout into itself and
 * starts the shimmer straight away. Mask and shimmer colors come from theme attributes, corners
 * use the shared skeleton radius, and the sweep direction follows the context's layout direction.
 * Inflation must come before the first binding access, because the binding is created lazily from
 * this view's children.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.TicketSkeletonBinding as TaViewTicketSkeletonBinding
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

internal class TicketSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val bindingProperty: ViewBindingProperty<TicketSkeletonView, TaViewTicketSkeletonBinding> =
        if (isInEditMode) {
            EagerViewBindingProperty(TaViewTicketSkeletonBinding.bind(this))
        } else {
            LazyViewBindingProperty(emptyVbCallback()) {
                TaViewTicketSkeletonBinding.bind(it)
            }
        }
    private val binding by bindingProperty

    init {
        inflate(context, R.layout.ta_view_ticket_skeleton, this)

        with(binding.skeleton) {
            // The colors are resolved from the context's theme, so each theme can supply its own
            // mask and shimmer colors.
            maskColor = getColorFromAttr(context, R.attr.ta_skeletonMask)
            shimmerColor = getColorFromAttr(context, R.attr.ta_skeletonShimmer)
            // The dp radius is converted to pixels for the mask corners.
            maskCornerRadius = getDp(Dimens.SkeletonRadius.value)
            showSkeleton()
        }

        val shimmerDirection = if (DeviceUtils.isRightToLeft(context)) {
            SkeletonShimmerDirection.RIGHT_TO_LEFT
        } else {
            SkeletonShimmerDirection.LEFT_TO_RIGHT
        }

        // A right-to-left context sweeps right to left, matching reading direction.
        binding.skeleton.shimmerDirection = shimmerDirection
    }
}
