/*
 * Delegates every DiffUtil check to the Item itself, so one shared stateless callback serves any
 * Item subtype.
 */
package com.welvono.sdk.internal.ui.base

import androidx.recyclerview.widget.DiffUtil

internal object CommonDiffutilCallback : DiffUtil.ItemCallback<Item>() {

    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem.areItemsTheSame(newItem)

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem.areContentsTheSame(newItem)

    /**
     * A null payload makes RecyclerView do a full rebind.
     */
    override fun getChangePayload(oldItem: Item, newItem: Item): Any? = oldItem.getChangePayload(newItem)

}
