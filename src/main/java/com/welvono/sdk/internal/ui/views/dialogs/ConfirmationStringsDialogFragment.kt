/*
 * Shows a confirmation dialog whose title and message arrive as ready strings, while the button
 * labels are still string resources. create stores everything in the arguments, onViewCreated
 * binds them into the shared confirmation layout, and each button or a cancel publishes one result
 * under this class's own REQUEST_KEY, with true or false under RESULT_KEY and the caller's tag
 * under the TAG key. Its keys differ from those of the resource-based confirmation dialog, so a
 * listener for one never receives the other's answers.
 */
package com.welvono.sdk.internal.ui.views.dialogs

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.binding.ConfirmationDialogBinding
import by.kirich1409.viewbindingdelegate.viewBinding as viewBindingFragmentWithCallbacks
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.BaseDialogFragment
import com.welvono.sdk.internal.ui.utils.getColorFromAttr

internal class ConfirmationStringsDialogFragment :
    BaseDialogFragment(R.layout.ta_dialog_confirmation) {

    /**
     * Built from requireView, so the binding is only valid while the fragment's view exists.
     */
    private val binding by viewBindingFragmentWithCallbacks(
        { fragment: Fragment -> ConfirmationDialogBinding.bind(fragment.requireView()) },
        emptyVbCallback<ConfirmationDialogBinding>(),
    )

    private fun bindViews() = with(binding) {
        val arguments = requireArguments()
        // The title and message are set verbatim, with no resource lookup.
        titleTextView.text = arguments.getString(ARG_TITLE)
        messageTextView.text = arguments.getString(ARG_MESSAGE)

        // The button labels still go through getString, so these ids must name existing strings.
        btnPositive.text = getString(arguments.getInt(ARG_POSITIVE_BUTTON))
        // The tint is read from the current theme's ta_surfaceTint attribute when the views are
        // bound.
        if (arguments.getBoolean(ARG_SURFACE_TINT)) {
            btnPositive.backgroundTintList = ColorStateList.valueOf(
                getColorFromAttr(requireContext(), R.attr.ta_surfaceTint)
            )
        }
        btnNegative.text = getString(arguments.getInt(ARG_NEGATIVE_BUTTON))

        // Both listeners capture the same arguments bundle, so the tag sent back is the one given
        // to create.
        btnPositive.apply { setOnClickListener { onPositiveClicked(arguments, it) } }
        btnNegative.apply { setOnClickListener { onNegativeClicked(arguments, it) } }
    }

    /**
     * A back press or an outside touch reports false, the same answer as the negative button.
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

    /**
     * Binding waits until this point because the binding reads requireView.
     */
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
         * Callers register for REQUEST_KEY and read RESULT_KEY and TAG from the bundle they
         * receive.
         */
        const val REQUEST_KEY = "confirmation_strings_dialog_request_key"
        const val RESULT_KEY = "confirmation_strings_dialog_result_key"
        const val TAG = "ConfirmationStringsDialog"

        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE_BUTTON = "positive_button"
        private const val ARG_NEGATIVE_BUTTON = "negative_button"
        private const val ARG_SURFACE_TINT = "surface_tint"

        /**
         * Title and message are both required here, unlike the resource-based dialog, where the
         * message may be null.
         */
        fun create(
            title: String,
            message: String,
            @StringRes positiveButtonTextRes: Int,
            @StringRes negativeButtonTextRes: Int,
            withSurfaceTint: Boolean = false,
            dialogTag: String? = null
        ) = ConfirmationStringsDialogFragment().apply {
            arguments = bundleOf(
                ARG_TITLE to title,
                ARG_MESSAGE to message,
                ARG_POSITIVE_BUTTON to positiveButtonTextRes,
                ARG_NEGATIVE_BUTTON to negativeButtonTextRes,
                ARG_SURFACE_TINT to withSurfaceTint,
                TAG to dialogTag
            )
        }

    }

}
