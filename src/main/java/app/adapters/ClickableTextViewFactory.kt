/*
 * Inflates a layout resource with the parent's context without attaching it, leaving the
 * RecyclerView to add the row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ClickableTextViewFactory : (ViewGroup, Int) -> View {
    override fun invoke(
            parent: ViewGroup,
            layoutRes: Int
    ): View = LayoutInflater
            .from(parent.context)
            .inflate(layoutRes, parent, false)
}
