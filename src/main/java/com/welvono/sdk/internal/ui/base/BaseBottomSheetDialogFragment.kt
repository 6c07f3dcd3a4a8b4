/*
 * A base for bottom-sheet dialogs that open fully expanded with a rounded, theme-colored
 * background. They hide the keyboard when the sheet starts a drag and when the dialog pauses.
 * onCreate runs the inject hook first. onCreateDialog then sets the soft-input mode and installs a
 * show listener that sizes and expands the sheet. onViewCreated applies draggability and swaps the
 * container background for the rounded drawable. Both lazy properties go through requireDialog, so
 * they must first be read after the dialog exists.
 */
package com.welvono.sdk.internal.ui.base

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.Dimens
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getRoundRectDrawable
import com.welvono.sdk.internal.ui.utils.screenHeight

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    protected open val viewModel: BaseViewModel<*, *, *>? = null
    open val fullScreen = true
    open var isDraggable = true
    /**
     * Looks up the Material sheet container inside the dialog. requireDialog throws if this is
     * read before onCreateDialog. NONE skips locking because the lifecycle callbacks that read it
     * run on the main thread.
     */
    private val bottomSheetInternal by lazy(LazyThreadSafetyMode.NONE) {
        requireDialog().findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
    }
    private val bottomSheetBehavior by lazy(LazyThreadSafetyMode.NONE) {
        BottomSheetBehavior.from(bottomSheetInternal)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // As in BaseFragment and BaseDialogFragment: the SDK's ta_* attributes the host theme lacks come from TaTheme.
        context.theme.applyStyle(R.style.TaTheme, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (Build.VERSION.SDK_INT <= 28) {
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        } else {
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        // Runs on every show. Sizing the sheet and forcing STATE_EXPANDED happen here rather than
        // during creation.
        dialog.setOnShowListener {
            val screenHeight = requireContext().screenHeight
            if (fullScreen)
                bottomSheetInternal.layoutParams.height = screenHeight
            bottomSheetInternal.setBackgroundColor(Color.TRANSPARENT)
            dialog.window?.navigationBarColor =
                getColorFromAttr(requireActivity(), R.attr.ta_elevationSurface2)
            // Peek height equals screen height, so the collapsed state is as tall as the expanded
            // one.
            bottomSheetBehavior.peekHeight = screenHeight
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Drag start is the only state that closes the keyboard; settling, expanding
                    // or hiding leave it alone.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        WindowInsetsControllerCompat(requireActivity().window, requireView())
                            .hide(WindowInsetsCompat.Type.ime())
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            })
        }
        return dialog
    }

    override fun onPause() {
        super.onPause()
        // Clears focus before hiding the keyboard so a focused field does not keep input attached.
        requireActivity().currentFocus?.clearFocus()
        WindowInsetsControllerCompat(requireActivity().window, requireView())
            .hide(WindowInsetsCompat.Type.ime())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetBehavior.isDraggable = isDraggable
        (view.parent as View).apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
        view.background = getRoundRectDrawable(
            topLeft = Dimens.Defaults.cornerRadius.value,
            topRight = Dimens.Defaults.cornerRadius.value,
            bottomLeft = Dimens.Defaults.cornerRadius.value,
            bottomRight = Dimens.Defaults.cornerRadius.value,
            color = getColorFromAttr(requireContext(), R.attr.ta_elevationSurface2)
        )
    }

    /**
     * Hook for subclasses to inject dependencies. It is called in onCreate right after super,
     * before any view exists.
     */
    open fun inject() = Unit
}
