/*
 * A base chip group that turns a set of filter values into checkable chips, one per value, in the
 * set's iteration order. Subclasses decide each chip's label, initial checked state and tag, and
 * addChips reports every later check change with the matching value.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.welvono.sdk.internal.ui.utils.Dimens
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.utils.IdGenerator

internal abstract class FilterChipGroup<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.chipGroupStyle,
) : ChipGroup(context, attrs, defStyleAttr) {

    fun addChips(
        layoutInflater: LayoutInflater,
        availableFilter: Set<T>,
        filter: Set<T>,
        onCheck: (checked: Boolean, type: T) -> Unit,
    ) {
        availableFilter.forEach { filterItem ->
            (layoutInflater.inflate(com.welvono.sdk.R.layout.ta_view_filter_chip, this, false) as? Chip)?.let { chip ->
                chip.id = IdGenerator.nextId()
                chip.text = labelFor(filterItem)
                chip.isCheckable = true
                // This is set before the listener is attached, so the initial state does not
                // trigger onCheck.
                chip.isChecked = isChecked(filter, filterItem)
                chip.maxLines = 1
                // Long labels stay on one line and end with an ellipsis.
                chip.ellipsize = TextUtils.TruncateAt.END
                chip.tag = tagFor(filterItem)
                chip.chipCornerRadius = getDp(Dimens.ChipRadius.value)
                chip.setOnCheckedChangeListener { _, checked ->
                    onCheck(checked, filterItem)
                }
                addView(chip)
            }
        }
    }

    abstract fun labelFor(type: T): String

    abstract fun isChecked(filter: Set<T>, type: T): Boolean

    abstract fun tagFor(type: T): Any
}
