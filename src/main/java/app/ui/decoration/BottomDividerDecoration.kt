/*
 * Draws a thin line under each visible row whose model implements WithDivider, and reserves that
 * height under every row. getItemOffsets adds the strip to every child. onDraw walks the attached
 * children and maps each one to its adapter position. It then looks up the model in the adapter's
 * item list, fills the shared dividerRect, and paints it. The inset comes from the item's
 * dividerPadding, but it drops to zero when the next row has the title view type, so the line runs
 * full width above a section title. An RTL flag decides which edge carries the inset.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.model2.SearchTitleItem
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp

/**
 * Draws a 1dp line under list items that implement [WithDivider].
 * The item behind a child view is looked up in the adapter's items - [findDividerItem]
 */
internal class BottomDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val horizontalPadding = getDp(16 /*dp*/)
    private val dividerInset = getDp(56 /*dp*/)
    private val dividerHeight = getDp(1 /*dp*/)

    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).also {
        it.strokeWidth = dividerHeight
        it.color = context.getColorFromAttr(R.attr.ta_divider)
    }
    /**
     * One rect is shared by all children. computeDividerRect overwrites it just before each
     * drawRect, so it only ever holds the line being drawn.
     */
    private val dividerRect = RectF()

    /**
     * Only the two delegation adapter types are understood; any other adapter gives null, so no
     * line is drawn. The caller must pass an index inside the item list.
     */
    private fun findDividerItem(parent: RecyclerView, index: Int): WithDivider? {
        val adapter = parent.adapter
        return when (adapter) {
            is AsyncListDifferDelegationAdapter<*> -> adapter.items[index] as? WithDivider?
            is ListDelegationAdapter<*> -> adapter.items?.get(index) as? WithDivider?
            else -> null
        }
    }

    /**
     * Every row gets the offset, with or without a divider, so row spacing stays uniform. The
     * float height is truncated to whole pixels.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = dividerHeight.toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager ?: return
        val adapter = parent.adapter ?: return
        parent.children.forEach { v ->
            // The position must be valid and below state.itemCount before it is used as an index
            // into the items.
            val pos = parent.getChildAdapterPosition(v)
                .takeUnless { it == RecyclerView.NO_POSITION || it >= state.itemCount }
                ?: return@forEach

            // A divider followed by a title row is drawn without inset
            val nextIsTitle = pos + 1 < state.itemCount &&
                    adapter.getItemViewType(pos + 1) == SearchTitleItem.layoutRes

            // Example: an item with 48dp dividerPadding followed by a title row is drawn with
            // padding 0, so the line spans the full decorated width.
            findDividerItem(parent, pos)?.let { item ->
                val save = c.save()
                computeDividerRect(
                    layoutManager,
                    v,
                    if (nextIsTitle) 0f else item.dividerPadding
                )
                c.drawRect(dividerRect, dividerPaint)
                c.restoreToCount(save)
            }
        }
    }

    /**
     * The rect hugs the decorated bottom, which already includes the strip from getItemOffsets,
     * and grows upward by dividerHeight. translationY is added so the line follows rows that are
     * animating. Example: decorated bottom 200, translationY 10, height 3 gives top 207 and bottom
     * 210.
     */
    private fun computeDividerRect(lm: RecyclerView.LayoutManager, v: View, padding: Float) {
        val isRtl = v.context.resources.getBoolean(R.bool.is_right_to_left)
        // In RTL the inset is cut from the right edge; otherwise it is cut from the left edge.
        if (isRtl) {
            dividerRect.set(
                lm.getDecoratedLeft(v).toFloat(),
                lm.getDecoratedBottom(v) + v.translationY - dividerHeight,
                lm.getDecoratedRight(v) - padding,
                lm.getDecoratedBottom(v) + v.translationY
            )
        } else {
            dividerRect.set(
                lm.getDecoratedLeft(v) + padding,
                lm.getDecoratedBottom(v) + v.translationY - dividerHeight,
                lm.getDecoratedRight(v).toFloat(),
                lm.getDecoratedBottom(v) + v.translationY
            )
        }
    }
}
