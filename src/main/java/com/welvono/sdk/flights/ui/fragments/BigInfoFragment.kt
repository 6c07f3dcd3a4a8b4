/*
 * The big info sheet that explains a transfer warning on the ticket card (baggage recheck, a short
 * layover, an airport change). Its arguments are the ones FlightFragmentDirections writes: title,
 * img (a drawable id), subtitle, withLastParagraph and the optional paragraphs subtitle1 to
 * subtitle5, of which only the non-empty ones are shown; withLastParagraph adds the closing
 * warning paragraph.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment

internal class BigInfoFragment : BaseBottomSheetDialogFragment() {

    override val fullScreen = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ta_fragment_big_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        view.findViewById<ImageView>(R.id.image)!!.setImageResource(args.getInt("img"))
        view.findViewById<TextView>(R.id.title)!!.text = args.getString("title").orEmpty()
        view.findViewById<TextView>(R.id.subtitle)!!.text = args.getString("subtitle").orEmpty()
        PARAGRAPHS.forEach { (key, id) ->
            val text = args.getString(key).orEmpty()
            view.findViewById<TextView>(id)!!.apply {
                this.text = text
                isVisible = text.isNotEmpty()
            }
        }
        view.findViewById<View>(R.id.lastParagraph)!!.isVisible = args.getBoolean("withLastParagraph")
        view.findViewById<View>(R.id.confirm)!!.setOnClickListener { dismiss() }
    }

    private companion object {
        val PARAGRAPHS = listOf(
            "subtitle1" to R.id.subtitle1,
            "subtitle2" to R.id.subtitle2,
            "subtitle3" to R.id.subtitle3,
            "subtitle4" to R.id.subtitle4,
            "subtitle5" to R.id.subtitle5,
        )
    }
}
