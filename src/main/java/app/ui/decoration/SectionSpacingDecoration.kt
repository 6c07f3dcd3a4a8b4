/*
 * Adds edgeSpacing above the row at position 0 and below the row at the last position, but never
 * to title rows. Views that have lost their adapter position fall back to their old position, so a
 * first row that is leaving keeps its top gap.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model2.SearchTitleItem
import com.welvono.sdk.internal.ui.utils.getDp

/**
 * Adds vertical spacing above the first and below the last non-title item.
 */
internal class SectionSpacingDecoration : RecyclerView.ItemDecoration() {
    private val edgeSpacing = getDp(8 /*dp*/).toInt()
    private val extraSpacing = getDp(16 /*dp*/).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return

        parent.getChildAdapterPosition(view).also { position ->
            if (position < 0 /* NO_POSITION OR POSITION_UNKNOWN */) {
                // A view without adapter position (e.g. being removed) falls back to its old position
                if (parent.getChildViewHolder(view).oldPosition == 0) {
                    outRect.top = edgeSpacing
                }
                return
            }
            // The branches are exclusive. Example: a single non-title row at position 0 gets only
            // the top gap, never the bottom one.
            if (adapter.getItemViewType(position) == SearchTitleItem.layoutRes) {
                // Nothing
            } else if (position == 0) {
                outRect.top = edgeSpacing
            } else if (position == adapter.itemCount - 1) {
                outRect.bottom = edgeSpacing
            }
        }
    }
}
