/*
 * A constraint layout that inflates the animated loader layout into itself and paints its
 * background with the theme's ta_elevationSurface2 color.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import by.kirich1409.viewbindingdelegate.viewBinding

import com.welvono.sdk.R
import app.binding.AnimatedLoaderBinding as TaViewAnimatedLoaderBinding
import com.welvono.sdk.internal.ui.utils.getColorFromAttr

internal class AnimatedLoaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
  /**
   * The binding looks up this view's own children, which exist only after the inflate call in
   * init.
   */
  private val binding by viewBinding(TaViewAnimatedLoaderBinding::bind)

  init {
    inflate(context, R.layout.ta_view_animated_loader, this)
    setBackgroundColor(context.getColorFromAttr(R.attr.ta_elevationSurface2))
  }
}
