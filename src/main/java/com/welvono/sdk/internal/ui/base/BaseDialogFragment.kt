/*
 * A base for the SDK's centred dialogs, the dialog counterpart of BaseFragment and
 * BaseBottomSheetDialogFragment: it applies the SDK theme on attach, runs the inject hook in
 * onCreate, and draws the content on a rounded, theme-coloured card over a transparent window.
 */
package com.welvono.sdk.internal.ui.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.Dimens
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getRoundRectDrawable

abstract class BaseDialogFragment : DialogFragment {

    constructor(@LayoutRes layoutId: Int) : super(layoutId)
    constructor() : super()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // As in BaseFragment: attributes the context theme already defines are kept.
        context.theme.applyStyle(R.style.TaTheme, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window's own background would show square corners around the rounded card.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val radius = Dimens.Defaults.cornerRadius.value
        view.background = getRoundRectDrawable(
            topLeft = radius,
            topRight = radius,
            bottomLeft = radius,
            bottomRight = radius,
            color = requireContext().getColorFromAttr(R.attr.ta_elevationSurface2),
        )
    }

    /**
     * Hook for subclasses to inject dependencies, called in onCreate right after super.
     */
    open fun inject() = Unit
}
