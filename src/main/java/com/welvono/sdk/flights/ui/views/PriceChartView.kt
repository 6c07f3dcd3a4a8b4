/*
 * One day's bar of the price chart: a bar with rounded corners that rises from the bottom of the
 * view to the share of its height given by the progress fraction (the day's price against the
 * chart's reference price), painted in the colour the delegate picks for the day's state.
 */
package com.welvono.sdk.flights.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

internal class PriceChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val barBounds = RectF()
    private var cornerRadius = 0f

    /**
     * Fraction of the height the bar fills. Prices above the reference give values over 1, which
     * are drawn as a full-height bar; a day without a price (0) draws no bar.
     */
    private var progress = 0f

    fun setBgColor(color: Int) {
        barPaint.color = color
        invalidate()
    }

    /**
     * The radius is in pixels and applies to all four corners of the bar.
     */
    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bottom = (height - paddingBottom).toFloat()
        val barHeight = (bottom - paddingTop) * progress
        if (barHeight <= 0f) return
        barBounds.set(paddingLeft.toFloat(), bottom - barHeight, (width - paddingRight).toFloat(), bottom)
        canvas.drawRoundRect(barBounds, cornerRadius, cornerRadius, barPaint)
    }
}
