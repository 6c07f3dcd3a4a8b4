/*
 * A search input field without the Material box background. Its background drawable is picked from
 * the SDK-wide corner style, which is read once at construction, so a later config change does not
 * affect views that already exist.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import com.welvono.sdk.R
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.TravelSdk

internal class SearchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputLayout(context, attrs) {

    init {
        // The box background is turned off so that the corner-style drawable set below is the only
        // visible background.
        setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_NONE)
        setBackgroundResource(when (TravelSdk.config.cornerType) {
            CornerType.SHARP -> R.drawable.ta_bg_search_sharp
            CornerType.DEFAULT -> R.drawable.ta_bg_search_default
            CornerType.ROUND -> R.drawable.ta_bg_search_round
        })
    }

}
