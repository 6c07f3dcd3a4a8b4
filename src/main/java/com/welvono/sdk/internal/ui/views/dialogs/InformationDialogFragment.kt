/*
 * Shows a one-button information dialog. create stores resource ids and flags in the arguments,
 * onCreateDialog applies the cancel flags to the dialog, and onViewCreated fills in the texts and
 * wires up the button. Pressing the button publishes RESULT_KEY true with the caller's tag under
 * REQUEST_KEY and then dismisses; this class sends nothing when the dialog is cancelled.
 */
package com.welvono.sdk.internal.ui.views.dialogs

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.binding.InformationDialogBinding
import by.kirich1409.viewbindingdelegate.viewBinding as viewBindingFragmentWithCallbacks
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.BaseDialogFragment
import com.welvono.sdk.internal.ui.utils.getColorFromAttr

internal class InformationDialogFragment :
    BaseDialogFragment(R.layout.ta_dialog_information) {

    /**
     * The binding reads the fragment's root view, so it is only usable after onViewCreated.
     */
    private val binding by viewBindingFragmentWithCallbacks(
        { fragment: Fragment -> InformationDialogBinding.bind(fragment.requireView()) },
        emptyVbCallback<InformationDialogBinding>(),
    )

    private fun bindViews() = with(binding) {
        val arguments = requireArguments()
        titleTextView.text = getString(arguments.getInt(ARG_TITLE))
        // A null messageRes reads back as 0 and skips this branch, so the message view keeps
        // whatever text the layout gives it.
        if (arguments.getInt(ARG_MESSAGE) != 0) {
            messageTextView.text = getString(arguments.getInt(ARG_MESSAGE))
        }

        btnOk.text = getString(arguments.getInt(ARG_BUTTON))
        if (arguments.getBoolean(ARG_SURFACE_TINT)) {
            btnOk.backgroundTintList = ColorStateList.valueOf(
                getColorFromAttr(requireContext(), R.attr.ta_surfaceTint)
            )
        }

        btnOk.apply { setOnClickListener { onOkClicked(arguments, it) } }
    }

    /**
     * Both flags default to false in create, so by default neither a back press nor an outside
     * touch closes the dialog, and the button is the way out.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            with(requireArguments()) {
                this@InformationDialogFragment.isCancelable = getBoolean(ARG_CANCELABLE)
                // The fragment applies isCancelable to the dialog after this method, so with
                // cancelable false neither a back press nor an outside touch cancels it.
                setCanceledOnTouchOutside(getBoolean(ARG_CANCELABLE_ON_TOUCH_OUTSIDE))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    /**
     * The result is always true; this dialog has no negative answer.
     */
    private fun onOkClicked(arguments: Bundle, view: View) = with(arguments) {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                RESULT_KEY to true,
                TAG to arguments.getString(TAG),
            )
        )
        dismiss()
    }

    companion object {
        const val REQUEST_KEY = "information_dialog_request_key"
        const val RESULT_KEY = "information_dialog_result_key"
        const val TAG = "InformationDialogFragment"

        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_BUTTON = "button"
        private const val ARG_CANCELABLE = "cancelable"
        private const val ARG_CANCELABLE_ON_TOUCH_OUTSIDE = "cancelable_on_touch_outside"
        private const val ARG_SURFACE_TINT = "surface_tint"

        /**
         * The two cancel flags are independent; for example, true and false lets a back press
         * close the dialog but not a tap outside.
         */
        fun create(
            @StringRes titleRes: Int,
            @StringRes messageRes: Int? = null,
            @StringRes buttonTextRes: Int,
            setCancelable: Boolean = false,
            setCanceledOnTouchOutside: Boolean = false,
            withSurfaceTint: Boolean = false,
            dialogTag: String? = null,
        ) = InformationDialogFragment().apply {
            arguments = bundleOf(
                ARG_TITLE to titleRes,
                ARG_MESSAGE to messageRes,
                ARG_BUTTON to buttonTextRes,
                ARG_CANCELABLE to setCancelable,
                ARG_CANCELABLE_ON_TOUCH_OUTSIDE to setCanceledOnTouchOutside,
                ARG_SURFACE_TINT to withSurfaceTint,
                TAG to dialogTag
            )
        }

    }

}
