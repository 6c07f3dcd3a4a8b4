/*
 * Builds the navigation requests the flight screens hand to a NavController. Each private data
 * class pairs one fixed R.id action with a Bundle of its values, and the public ActionFactory is
 * the only way to create one. A caller takes the shared factory, calls a method with the argument
 * values and passes the returned NavDirections on. The action id and Bundle are computed afresh on
 * each read from the constructor values, and no state is shared between requests.
 */
package com.welvono.sdk.flights.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvono.sdk.R
import java.io.Serializable

object FlightFragmentDirections {

    @JvmField
    val factory: ActionFactory = ActionFactory()

    private data class ToSellersDirections(
        val ticketId: String,
        val isCheapest: Boolean,
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.toSellersFragment

        // A new Bundle is built on every read, so a receiver that changes one Bundle never affects
        // another; the string keys are the only link to whoever reads the values, so renaming one
        // changes where its value is stored.
        override val arguments: Bundle
            get() {
                val result = Bundle().apply {
                    putString("ticketId", this@ToSellersDirections.ticketId)
                    putBoolean("isCheapest", this@ToSellersDirections.isCheapest)
                }
                return result
            }

        // String form is named after the navigation action
        override fun toString(): String =
            "ToSellersFragment(ticketId=$ticketId, isCheapest=$isCheapest)"
    }

    private data class ToBuyTicketDirections(
        val proposalId: String,
        val agentName: String,
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.toBuyTicketFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("proposalId", this@ToBuyTicketDirections.proposalId)
                result.putString("agentName", this@ToBuyTicketDirections.agentName)
                return result
            }

        override fun toString(): String =
            "ToBuyTicketFragment(proposalId=$proposalId, agentName=$agentName)"
    }

    private data class ToSmallInfoDirections(
        val title: String,
        val subtitle: String,
        val icon: Int,
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.toSmallInfoFragment

        override val arguments: Bundle
            get() {
                val result = Bundle().apply {
                    putString("title", this@ToSmallInfoDirections.title)
                    putString("subtitle", this@ToSmallInfoDirections.subtitle)
                    putInt("icon", this@ToSmallInfoDirections.icon)
                }
                return result
            }

        override fun toString(): String =
            "ToSmallInfoFragment(title=$title, subtitle=$subtitle, icon=$icon)"
    }

    /**
     * Only the first four values are required; subtitle1 to subtitle5 default to empty strings, so
     * the Bundle always carries all nine keys, e.g. bigInfoDirections("T", 5, "S", false, "A")
     * stores subtitle1 = "A" and empty strings for subtitle2 to subtitle5.
     */
    private data class ToBigInfoDirections(
        val title: String,
        val img: Int,
        val subtitle: String,
        val withLastParagraph: Boolean,
        val subtitle1: String = "",
        val subtitle2: String = "",
        val subtitle3: String = "",
        val subtitle4: String = "",
        val subtitle5: String = "",
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.toBigInfoFragment

        override val arguments: Bundle
            get() {
                // A Bundle is looked up by key, so writing subtitle after the numbered subtitles
                // does not matter.
                val result = Bundle().apply {
                    putString("title", this@ToBigInfoDirections.title)
                    putInt("img", this@ToBigInfoDirections.img)
                    putString("subtitle1", this@ToBigInfoDirections.subtitle1)
                    putString("subtitle2", this@ToBigInfoDirections.subtitle2)
                    putString("subtitle3", this@ToBigInfoDirections.subtitle3)
                    putString("subtitle4", this@ToBigInfoDirections.subtitle4)
                    putString("subtitle5", this@ToBigInfoDirections.subtitle5)
                    putString("subtitle", this@ToBigInfoDirections.subtitle)
                    putBoolean("withLastParagraph", this@ToBigInfoDirections.withLastParagraph)
                }
                return result
            }

        override fun toString(): String =
            "ToBigInfoFragment(title=$title, img=$img, subtitle=$subtitle, withLastParagraph=$withLastParagraph" +
                ", subtitle1=$subtitle1, subtitle2=$subtitle2, subtitle3=$subtitle3, subtitle4=$subtitle4" +
                ", subtitle5=$subtitle5)"
    }

    /**
     * bitmap holds a Uri rather than image data, and a null link is stored as a null string under
     * the key link.
     */
    private data class ToShareDialogDirections(
        val bitmap: Uri,
        val link: String?,
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.toShareDialog

        override val arguments: Bundle
            get() {
                val result = Bundle().apply {
                    // The test is on the Uri class, not the value, so every instance takes the
                    // same branch; android.net.Uri implements Parcelable, so the value is stored
                    // with putParcelable.
                    if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                        putParcelable("bitmap", this@ToShareDialogDirections.bitmap as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                        putSerializable("bitmap", this@ToShareDialogDirections.bitmap as Serializable)
                    } else {
                        throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    putString("link", this@ToShareDialogDirections.link)
                }
                return result
            }

        override fun toString(): String =
            "ToShareDialog(bitmap=$bitmap, link=$link)"
    }

    /**
     * The internal constructor keeps code outside the module from making its own factory; each
     * method forwards its arguments to the matching private class and returns it typed as
     * NavDirections, hiding the concrete class.
     */
    public class ActionFactory internal constructor() {

        public fun sellersDirections(ticketId: String, isCheapest: Boolean): NavDirections =
            ToSellersDirections(ticketId, isCheapest)

        public fun buyTicketDirections(proposalId: String, agentName: String): NavDirections =
            ToBuyTicketDirections(proposalId, agentName)

        public fun smallInfoDirections(
            title: String,
            subtitle: String,
            icon: Int,
        ): NavDirections = ToSmallInfoDirections(title, subtitle, icon)

        /**
         * These defaults mirror those of ToBigInfoDirections, so callers may leave out trailing
         * numbered subtitles.
         */
        public fun bigInfoDirections(
            title: String,
            img: Int,
            subtitle: String,
            withLastParagraph: Boolean,
            subtitle1: String = "",
            subtitle2: String = "",
            subtitle3: String = "",
            subtitle4: String = "",
            subtitle5: String = "",
        ): NavDirections = ToBigInfoDirections(title, img, subtitle, withLastParagraph, subtitle1,
            subtitle2, subtitle3, subtitle4, subtitle5)

        public fun shareDialogDirections(bitmap: Uri, link: String?): NavDirections =
            ToShareDialogDirections(bitmap, link)
    }
}
