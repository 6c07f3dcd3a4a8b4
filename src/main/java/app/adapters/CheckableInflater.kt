/*
 * Supplies the LayoutInflater of the parent's context for inflating checkable-row bindings.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

object CheckableInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(
            parent: ViewGroup
    ): LayoutInflater = LayoutInflater.from(parent.context)
}
