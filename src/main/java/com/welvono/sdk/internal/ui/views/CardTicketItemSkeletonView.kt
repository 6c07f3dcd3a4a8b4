/*
 * A placeholder card for a ticket item. It inflates its layout into itself and rounds the card
 * corners. It also gives two skeleton layouts the same theme mask and shimmer colors but different
 * corner radii, and starts both showing at once. The shimmer runs in the reading direction.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import by.kirich1409.viewbindingdelegate.viewBinding

import com.faltenreich.skeletonlayout.mask.SkeletonShimmerDirection
import com.welvono.sdk.R
import app.binding.CardTicketItemBinding as TaViewCardTicketItemBinding
import com.welvono.sdk.internal.ui.utils.Dimens
import com.welvono.sdk.internal.ui.utils.DeviceUtils
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp

internal class CardTicketItemSkeletonView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
  private val binding by viewBinding(TaViewCardTicketItemBinding::bind)

  init {
    // Must run before any binding access, because the binding reads the children this call adds.
    inflate(context, R.layout.ta_view_card_ticket_item, this)
    binding.card.radius = Dimens.CardCorner.value.getDp()
    binding.skeleton.apply {
      maskColor = context.getColorFromAttr(R.attr.ta_skeletonMask)
      shimmerColor = context.getColorFromAttr(R.attr.ta_skeletonShimmer)
      maskCornerRadius = Dimens.SkeletonCorner.value.getDp()
      // Started right away so the placeholder animates as soon as the view exists.
      showSkeleton()
    }
    binding.imageSkeleton.apply {
      maskColor = context.getColorFromAttr(R.attr.ta_skeletonMask)
      shimmerColor = context.getColorFromAttr(R.attr.ta_skeletonShimmer)
      maskCornerRadius = Dimens.ImageSkeletonCorner.value.getDp()
      showSkeleton()
    }
    // Right-to-left devices shimmer from right to left, and all others from left to right, and
    // both skeletons share the same direction.
    val shimmerDirection = when {
      DeviceUtils.isRightToLeft(context) -> SkeletonShimmerDirection.RIGHT_TO_LEFT
      else -> SkeletonShimmerDirection.LEFT_TO_RIGHT
    }
    binding.skeleton.shimmerDirection = shimmerDirection
    binding.imageSkeleton.shimmerDirection = shimmerDirection
  }
}
