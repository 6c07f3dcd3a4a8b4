/*
 * A base fragment that applies the SDK theme on attach and runs the inject hook in onCreate. It
 * also tints the system bars on each start and asks the host activity to show or hide its bottom
 * bar. Subclasses tune behavior only by overriding the open flags.
 */
package com.welvono.sdk.internal.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.BottomBarVisibilityHandler
import com.welvono.sdk.internal.ui.utils.hideSoftKeyboard
import com.welvono.sdk.internal.ui.utils.isNightMode
import com.welvono.sdk.internal.ui.utils.setNavigationBarsLight
import com.welvono.sdk.internal.ui.utils.setStatusBarsLight

abstract class BaseFragment : Fragment {

    constructor(@LayoutRes layoutId: Int) : super(layoutId)
    constructor() : super()

    protected open val viewModel: BaseViewModel<*, *, *>? = null
    open val withBottomBar = true

    open val withLightStatusBar = true
    open val withLightNavBar = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With force set to false, attributes the context theme already defines are kept and only
        // missing ones come from TaTheme.
        context.theme.applyStyle(R.style.TaTheme, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
    }

    override fun onPause() {
        super.onPause()
        requireActivity().hideSoftKeyboard(requireView())
    }

    override fun onStart() {
        super.onStart()
        // Light bars need both the flag and day mode. In night mode, withLightStatusBar = true
        // still passes false.
        requireActivity().setStatusBarsLight(withLightStatusBar && !isNightMode)
        requireActivity().setNavigationBarsLight(withLightNavBar && !isNightMode)
    }

    /**
     * Overrides must call super, or the bottom bar toggle below is skipped.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? BottomBarVisibilityHandler)?.let {
            it.toggleBottomBar(withBottomBar)
        }
    }

    open fun inject(): Unit = Unit
}
