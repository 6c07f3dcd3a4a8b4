/*
 * Extension helpers for views. They fit an image resource to the window size, and they place a
 * compound drawable at the start or end of a button or text view according to a right-to-left
 * resource flag. Others style text as changed or unchanged by comparing values, or draw a drawable
 * mirrored horizontally. The helpers share no state, and each acts only on its receiver.
 */
package com.welvono.sdk.internal.ui.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap

import com.google.android.material.button.MaterialButton
import com.welvono.sdk.R

/**
 * Scales the drawable so it covers the window area, minus offset pixels of height, while keeping
 * its aspect ratio, then shows it as a bitmap. A missing or null resource returns early and leaves
 * the image view unchanged.
 */
internal fun ImageView.setFittedImage(@DrawableRes imageRes: Int, offset: Float) {
  val image = try {
    AppCompatResources.getDrawable(context, imageRes)
  } catch (e: Resources.NotFoundException) {
    return
  } ?: return
  val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
  var deviceWidth: Float
  var deviceHeight: Float
  // API 30 and later read the current window bounds, and older versions fall back to the
  // deprecated display metrics.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    deviceWidth = windowManager.currentWindowMetrics.bounds.width().toFloat()
    deviceHeight = windowManager.currentWindowMetrics.bounds.height().toFloat() - offset
  } else {
    val displayMetrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    deviceWidth = displayMetrics.widthPixels.toFloat()
    deviceHeight = displayMetrics.heightPixels.toFloat() - offset
  }
  val width = image.intrinsicWidth.toFloat()
  val height = image.intrinsicHeight.toFloat()
  // An exact size match is shown as the original drawable without converting it to a bitmap.
  if (deviceWidth == width && deviceHeight == height) {
    setImageDrawable(image)
    return
  }
  val aspectRatio = height / width
  val deviceAspectRatio = deviceHeight / deviceWidth
  // One side is kept and the other grown so the bitmap covers the area. For example, a 1000x2000
  // image on a 1080x1920 window gives a device ratio of 1.78, which is below 2, so height becomes
  // 1080*2 = 2160 and the bitmap is 1080x2160.
  if (deviceAspectRatio < aspectRatio) {
    deviceHeight = deviceWidth * aspectRatio
  } else {
    deviceWidth = deviceHeight / aspectRatio
  }
  val bitmap = image.toBitmap(width = deviceWidth.toInt(), height = deviceHeight.toInt())
  setImageDrawable(BitmapDrawable(context.resources, bitmap))
}

/**
 * Uses the absolute left and right slots, so start maps to the right slot when the
 * is_right_to_left resource is true and to the left slot otherwise, and end is the reverse.
 */
internal fun MaterialButton.setDrawableByDirection(
  context: Context,
  @DrawableRes drawableRes: Int,
  start: Boolean = true,
) {
  val isRtl = resources.getBoolean(R.bool.is_right_to_left)
  val drawable = AppCompatResources.getDrawable(context, drawableRes)
  when {
    isRtl && start -> setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    isRtl && !start -> setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    !isRtl && start -> setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    else -> setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
  }
}

/**
 * Same placement rule as the MaterialButton version, applied to any TextView.
 */
internal fun TextView.setDrawableByDirection(
  context: Context,
  @DrawableRes drawableRes: Int,
  start: Boolean = true,
) {
  val isRtl = resources.getBoolean(R.bool.is_right_to_left)
  val drawable = AppCompatResources.getDrawable(context, drawableRes)
  when {
    isRtl && start -> setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    isRtl && !start -> setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    !isRtl && start -> setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    else -> setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
  }
}

/**
 * Equal values get the secondary color at normal weight, and differing values get the primary
 * color in bold, marking a changed value.
 */
internal fun TextView.setTextStyleByValue(context: Context, oldValue: Float, newValue: Float) {
  if (oldValue == newValue) {
    setTextColor(context.getColorFromAttr(R.attr.ta_onSurfaceSecondary))
    typeface = Typeface.DEFAULT
  } else {
    setTextColor(context.getColorFromAttr(R.attr.ta_primary))
    typeface = Typeface.DEFAULT_BOLD
  }
}

internal fun TextView.setTextStyleByList(
  context: Context,
  oldValue: List<Float>,
  newValue: List<Float>,
) {
  // List equality compares elements in order, so the same values in a different order count as
  // changed.
  if (oldValue == newValue) {
    setTextColor(context.getColorFromAttr(R.attr.ta_onSurfaceSecondary))
    typeface = Typeface.DEFAULT
  } else {
    setTextColor(context.getColorFromAttr(R.attr.ta_primary))
    typeface = Typeface.DEFAULT_BOLD
  }
}

/**
 * Each draw mirrors the canvas around its centre and centres the wrapped drawable at its intrinsic
 * size, and rect and matrix are reused across draws instead of allocated.
 */
internal fun Drawable.mirrorDrawable(): Drawable {
  return object : LayerDrawable(arrayOf(this)) {
    private val rect = Rect()
    private val matrix = Matrix()
    override fun draw(canvas: Canvas) {
      matrix.reset()
      matrix.preScale(-1f, 1f, canvas.width / 2f, canvas.height / 2f)
      canvas.setMatrix(matrix)
      // For example, a 200 px wide canvas and a 50 px wide drawable give left 75 and right 125.
      rect.left = (canvas.width - intrinsicWidth) / 2
      rect.top = (canvas.height - intrinsicHeight) / 2
      rect.right = rect.left + intrinsicWidth
      rect.bottom = rect.top + intrinsicHeight
      if (bounds != rect) bounds = rect
      super.draw(canvas)
    }
  }
}
