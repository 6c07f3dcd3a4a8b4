/*
 * Supplies the LayoutInflater of the parent's context for inflating currency-row bindings.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

object CurrencyInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(
            parent: ViewGroup
    ): LayoutInflater = LayoutInflater.from(parent.context)
}
