/*
 * A Material button whose corners always use the shared button radius.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.welvono.sdk.internal.ui.utils.Dimens
import com.welvono.sdk.internal.ui.utils.getDp

class TAButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MaterialButton(context, attrs) {

    init {
        // getDp converts the dp value to pixels, and cornerRadius takes an integer, so any
        // fraction is truncated.
        cornerRadius = getDp(Dimens.ButtonRadius.value).toInt()
    }
}
