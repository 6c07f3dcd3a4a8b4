/*
 * The small info sheet that explains a transfer warning on the ticket card (visa rules, a night
 * transfer): its icon, its title and its text come in SmallInfoFragmentArgs; the button closes it.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment

internal class SmallInfoFragment : BaseBottomSheetDialogFragment() {

    override val fullScreen = false

    private val args: SmallInfoFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ta_fragment_small_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.icon)!!.setImageResource(args.icon)
        view.findViewById<TextView>(R.id.title)!!.text = args.title
        view.findViewById<TextView>(R.id.subtitle)!!.text = args.subtitle
        view.findViewById<View>(R.id.confirm)!!.setOnClickListener { dismiss() }
    }
}
