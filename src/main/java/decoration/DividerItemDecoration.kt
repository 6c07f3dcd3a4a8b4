/*
 * Draws a one-dp divider under each RecyclerView row whose adapter item implements WithDivider.
 * getItemOffsets reserves that space below every child. onDraw finds each visible child's adapter
 * position and skips title rows. It looks the item up through findDividerAt, has updateBounds fill
 * the shared bounds rect, and then draws it with the shared paint. Because bounds is reused for
 * every child, each drawRect must directly follow its own updateBounds call.
 */
package decoration

import adapteritems.InfoTitleItem
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.utils.getColorFromAttr

internal class DividerItemDecoration(
    context: Context,
) : RecyclerView.ItemDecoration() {

    private val startInset = 16.dp
    private val endInset = 56.dp
    private val dividerHeight = 1.dp

    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).also {
        it.strokeWidth = dividerHeight
        it.color = context.getColorFromAttr(R.attr.ta_divider)
    }
    private val bounds = RectF()

    /**
     * Items are read from an AsyncListDifferDelegationAdapter first, then from a
     * ListDelegationAdapter. Any other adapter, or an item that is not WithDivider, yields null,
     * and that row gets no divider.
     */
    private fun findDividerAt(parent: RecyclerView, index: Int): WithDivider? {
        (parent.adapter as? AsyncListDifferDelegationAdapter<*>)?.let {
            return it.items[index] as? WithDivider
        }
        return (parent.adapter as? ListDelegationAdapter<*>)
            ?.items
            ?.get(index) as? WithDivider
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every child gets the 1dp bottom gap, including rows that end up with no divider drawn.
        outRect.bottom = dividerHeight.toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager ?: return

        val adapter = parent.adapter ?: return

        parent.children.forEach { child->
            val childItemPosition = parent.getChildAdapterPosition(child)
            // This return skips only this child; the rest of this pass still runs.
            if (childItemPosition == RecyclerView.NO_POSITION) return@forEach
            if (childItemPosition >= state.itemCount) return@forEach

            val viewType = adapter.getItemViewType(childItemPosition)
            // InfoTitleItem rows are skipped by view type before any item lookup.
            if (viewType == InfoTitleItem.layoutResId)
                return@forEach

            findDividerAt(parent, childItemPosition)?.let { item ->
                val save = c.save()
                updateBounds(
                    lm = layoutManager,
                    v = child,
                    padding = item.dividerPadding
                )

                c.drawRect(bounds, dividerPaint)
                c.restoreToCount(save)
            }
        }
    }

    private fun updateBounds(
        lm: RecyclerView.LayoutManager,
        v: View,
        padding: Float,
    ) {
        bounds.set(
            lm.getDecoratedLeft(v) + padding,
            lm.getDecoratedBottom(v) + v.translationY - dividerHeight,
            lm.getDecoratedRight(v).toFloat(),
            lm.getDecoratedBottom(v) + v.translationY,
        )
    }

}
