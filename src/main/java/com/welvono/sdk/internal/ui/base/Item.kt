/*
 * The base of every adapter row: its view type (the row's layout id) and the DiffUtil checks that
 * CommonDiffutilCallback hands over to the row itself.
 */
package com.welvono.sdk.internal.ui.base

interface Item {

    /** The adapter view type of the row; rows use their layout resource id. */
    val viewType: Int

    /** True when [newItem] stands for the same row (same identity) as this one. */
    fun <T : Item> areItemsTheSame(newItem: T): Boolean

    /** True when [newItem] shows the same content as this row, so no rebind is needed. */
    fun <T : Item> areContentsTheSame(newItem: T): Boolean

    /**
     * The partial-update payload for a change from this row to [item]; the default null makes
     * RecyclerView do a full rebind.
     */
    fun <T : Item> getChangePayload(item: T): Any? = null
}
