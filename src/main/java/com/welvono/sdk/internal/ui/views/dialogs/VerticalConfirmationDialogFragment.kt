/*
 * Shows a yes/no confirmation dialog whose title, message and button labels come from string
 * resource ids that newInstance packs into the fragment arguments. Once the view exists,
 * populateViews reads those arguments, fills the views, may tint the positive button, and wires
 * both buttons. Confirming publishes a fragment result under REQUEST_KEY that carries true and the
 * caller's dialog tag, then dismisses the dialog. Declining only dismisses it, so listeners on
 * REQUEST_KEY hear about confirmations and nothing else.
 */
package com.welvono.sdk.internal.ui.views.dialogs

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import app.binding.TaDialogConfirmationVerticalBinding
import com.welvono.sdk.internal.ui.base.BaseDialogFragment
import com.welvono.sdk.internal.ui.utils.getColorFromAttr

internal class VerticalConfirmationDialogFragment : BaseDialogFragment(R.layout.ta_dialog_confirmation_vertical) {

    private val binding by viewBinding(TaDialogConfirmationVerticalBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Populating has to wait until here because the binding needs the inflated view.
        populateViews()
    }

    /**
     * requireArguments throws if the fragment was built without newInstance. A missing id key
     * reads as 0, and getString then rejects it as a resource id.
     */
    private fun populateViews() {
        with(binding) {
            with(requireArguments()) {
                // Texts are stored as string resource ids in the arguments
                titleView.text = this@VerticalConfirmationDialogFragment.getString(getInt(TITLE_KEY))
                messageView.text = this@VerticalConfirmationDialogFragment.getString(getInt(MESSAGE_KEY))
                positiveButton.text = this@VerticalConfirmationDialogFragment.getString(getInt(POSITIVE_BUTTON_KEY))
                // A missing flag reads as false, and in that case the button keeps the tint set in
                // the layout.
                if (getBoolean(SURFACE_TINT_KEY)) {
                    positiveButton.backgroundTintList =
                        ColorStateList.valueOf(requireContext().getColorFromAttr(R.attr.ta_surfaceTint))
                }
                negativeButton.text = this@VerticalConfirmationDialogFragment.getString(getInt(NEGATIVE_BUTTON_KEY))

                positiveButton.setOnClickListener {
                    // Inside this lambda the unqualified getString(TAG) resolves to the arguments
                    // Bundle. It echoes the dialogTag passed to newInstance, or null if none was
                    // given, so listeners can tell apart dialogs that share REQUEST_KEY.
                    setFragmentResult(
                        REQUEST_KEY,
                        bundleOf(
                            RESULT_KEY to true,
                            TAG to getString(TAG)
                        )
                    )
                    dismiss()
                }
                // No result is sent on this path.
                negativeButton.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    companion object Factory {
        /**
         * TAG serves as both the argument key for dialogTag and the key of that tag in the result
         * bundle.
         */
        const val TAG = "VerticalConfirmationDialogFragment"
        const val REQUEST_KEY = "vertical_confirmation_dialog_request_key"
        const val RESULT_KEY = "vertical_confirmation_dialog_result_key"

        private const val TITLE_KEY = "title"
        private const val MESSAGE_KEY = "message"
        private const val POSITIVE_BUTTON_KEY = "positive_button"
        private const val NEGATIVE_BUTTON_KEY = "negative_button"
        private const val SURFACE_TINT_KEY = "surface_tint"

        fun newInstance(
            @StringRes titleRes: Int,
            @StringRes messageRes: Int,
            @StringRes positiveButtonTextRes: Int,
            @StringRes negativeButtonTextRes: Int,
            withSurfaceTint: Boolean = false,
            dialogTag: String? = null
        ): VerticalConfirmationDialogFragment {
            return VerticalConfirmationDialogFragment().apply {
                arguments = bundleOf(
                    TITLE_KEY to titleRes,
                    MESSAGE_KEY to messageRes,
                    POSITIVE_BUTTON_KEY to positiveButtonTextRes,
                    NEGATIVE_BUTTON_KEY to negativeButtonTextRes,
                    SURFACE_TINT_KEY to withSurfaceTint,
                    TAG to dialogTag,
                )
            }
        }
    }

}
