/*
 * Shows a confirmation dialog built from string resources. create packs resource ids, flags and an
 * optional caller tag into the arguments, and onViewCreated reads them back to fill the layout.
 * Every way out reports one result through setFragmentResult under REQUEST_KEY: RESULT_KEY is true
 * for the positive button and false for the negative button or a cancel, and the caller's tag
 * under the TAG key lets one listener tell dialogs apart. The buttons call dismiss, which does not
 * run onCancel, so a button press sends only one result.
 */
package com.welvono.sdk.internal.ui.views.dialogs

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.binding.ConfirmationDialogBinding
import by.kirich1409.viewbindingdelegate.viewBinding as viewBindingFragmentWithCallbacks
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.BaseDialogFragment
import com.welvono.sdk.internal.ui.utils.getColorFromAttr

internal class ConfirmationDialogFragment :
    BaseDialogFragment(R.layout.ta_dialog_confirmation) {

    /**
     * Binds to the fragment's root view, so it can only be read between onViewCreated and the
     * destruction of the view.
     */
    private val binding by viewBindingFragmentWithCallbacks(
        { fragment: Fragment -> ConfirmationDialogBinding.bind(fragment.requireView()) },
        emptyVbCallback<ConfirmationDialogBinding>(),
    )

    private fun bindViews() = with(binding) {
        val arguments = requireArguments()
        titleTextView.text = getString(arguments.getInt(ARG_TITLE))
        // A null messageRes is stored as null, and getInt reads that back as 0, so the message
        // becomes an empty string; for example, create(title, null, ok, no) shows no message.
        messageTextView.text = if (arguments.getInt(ARG_MESSAGE) > 0) {
            getString(arguments.getInt(ARG_MESSAGE))
        } else {
            ""
        }
        // Hides the message view whenever the message ends up blank, so the title stands alone.
        messageTextView.isVisible = messageTextView.text.isNotBlank()
        btnPositive.text = getString(arguments.getInt(ARG_POSITIVE_BUTTON))
        // The tint is resolved from the theme attribute at bind time, so it follows the theme
        // currently in use.
        if (arguments.getBoolean(ARG_SURFACE_TINT)) {
            btnPositive.backgroundTintList = ColorStateList.valueOf(
                getColorFromAttr(requireContext(), R.attr.ta_surfaceTint)
            )
        }
        btnNegative.text = getString(arguments.getInt(ARG_NEGATIVE_BUTTON))

        // The listeners capture this arguments bundle, so every result carries the tag given at
        // creation.
        btnPositive.apply { setOnClickListener { onPositiveClicked(arguments, it) } }
        btnNegative.apply { setOnClickListener { onNegativeClicked(arguments, it) } }
    }

    /**
     * Runs on a back press or an outside touch and reports false, the same as the negative button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        requireArguments().also { arguments ->
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(
                    RESULT_KEY to false,
                    TAG to arguments.getString(TAG),
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    private fun onPositiveClicked(arguments: Bundle, view: View) = with(arguments) {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                RESULT_KEY to true,
                TAG to arguments.getString(TAG),
            )
        )
        dismiss()
    }

    private fun onNegativeClicked(arguments: Bundle, view: View) = with(arguments) {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                RESULT_KEY to false,
                TAG to arguments.getString(TAG),
            )
        )
        dismiss()
    }

    companion object {
        /**
         * Public keys that callers use to register their result listener and to read the answer
         * and the tag.
         */
        const val REQUEST_KEY = "confirmation_dialog_request_key"
        const val RESULT_KEY = "confirmation_dialog_result_key"
        const val TAG = "ConfirmationDialogFragment"

        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE_BUTTON = "positive_button"
        private const val ARG_NEGATIVE_BUTTON = "negative_button"
        private const val ARG_SURFACE_TINT = "surface_tint"

        /**
         * Only messageRes and the flags are optional; the other ids must name real strings,
         * because bindViews passes them to getString.
         */
        fun create(
            @StringRes titleRes: Int,
            @StringRes messageRes: Int? = null,
            @StringRes positiveButtonTextRes: Int,
            @StringRes negativeButtonTextRes: Int,
            withSurfaceTint: Boolean = false,
            dialogTag: String? = null
        ) = ConfirmationDialogFragment().apply {
            arguments = bundleOf(
                ARG_TITLE to titleRes,
                ARG_MESSAGE to messageRes,
                ARG_POSITIVE_BUTTON to positiveButtonTextRes,
                ARG_NEGATIVE_BUTTON to negativeButtonTextRes,
                ARG_SURFACE_TINT to withSurfaceTint,
                TAG to dialogTag
            )
        }

    }

}
