/*
 * Builds a search result row that shows two skeleton placeholders with a shimmer while the content
 * is loading. The constructor inflates the item layout into the view itself and sets both
 * skeletons' mask and shimmer colours from theme attributes. It also converts the corner radius
 * through getDp and starts them showing straight away. The shimmer runs right to left in RTL
 * layouts and left to right otherwise. Views are reached through a view binding delegate chosen by
 * edit mode.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.faltenreich.skeletonlayout.mask.SkeletonShimmerDirection
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.DeviceUtils
import com.welvono.sdk.internal.ui.utils.Dimens
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import app.binding.SearchResultItemBinding

class SearchResultItemView : ConstraintLayout {

    /**
     * Code-created instances pass null attributes, so they go through the same inflation and
     * skeleton setup as XML-inflated ones.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The layout is attached to this view as its parent. It must be added before binding is
        // first used below, because the lazy binding looks up these children on first access.
        View.inflate(context, R.layout.ta_view_search_result_item, this)

        with(binding) {
            val corner = Dimens.Skeleton.corner

            primarySkeleton.apply {
                maskColor = context.getColorFromAttr(R.attr.ta_skeletonMask)
                shimmerColor = context.getColorFromAttr(R.attr.ta_skeletonShimmer)
                maskCornerRadius = getDp(corner.value).toFloat()
                showSkeleton()
            }

            secondarySkeleton.apply {
                maskColor = context.getColorFromAttr(R.attr.ta_skeletonMask)
                shimmerColor = context.getColorFromAttr(R.attr.ta_skeletonShimmer)
                maskCornerRadius = getDp(corner.value).toFloat()
                showSkeleton()
            }

            // Matching the shimmer sweep to the layout direction makes RTL locales see it move in
            // their reading direction.
            val direction =
                if (DeviceUtils.isRightToLeft(context)) {
                    SkeletonShimmerDirection.RIGHT_TO_LEFT
                } else {
                    SkeletonShimmerDirection.LEFT_TO_RIGHT
                }

            primarySkeleton.shimmerDirection = direction
            secondarySkeleton.shimmerDirection = direction
        }
    }

    // Binds eagerly in the layout editor, lazily otherwise
    private val binding: SearchResultItemBinding by (
        if (isInEditMode) {
            EagerViewBindingProperty<ViewGroup, SearchResultItemBinding>(SearchResultItemBinding.bind(this))
        } else {
            // Binding is deferred until first access, which happens in the constructor body after
            // inflation.
            LazyViewBindingProperty<ViewGroup, SearchResultItemBinding>(emptyVbCallback()) { group ->
                SearchResultItemBinding.bind(group)
            }
        }
    )
}
