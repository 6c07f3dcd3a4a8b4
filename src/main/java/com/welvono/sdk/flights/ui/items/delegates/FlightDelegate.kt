/*
 * Builds a RecyclerView adapter delegate that renders a FlightTicketItem into a
 * FlightTicketBinding card. The card shows the price, optional seats text and badge, airline
 * logos, the outbound leg with its transfer rows, and an optional return leg. The bind block takes
 * one of two paths depending on the payload list: an empty list means a full bind of every view,
 * while a non-empty list carries a Bundle whose keys choose which of price and badge to refresh.
 * Because views are recycled, every optional element is explicitly shown or hidden, and the
 * transfer containers are cleared before rows are added. Taps on the card are passed to the
 * caller-supplied callback.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.color
import androidx.core.widget.TextViewCompat

import bindings.FlightTicketBinding
import app.ui.items.FlightTicketItem

import coil.load
import coil.transform.CircleCropTransformation

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.Dimens
import com.welvono.sdk.internal.ui.utils.TravelIconSet
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getRoundRectDrawable
import com.welvono.sdk.internal.ui.utils.isRightToLeft
import com.welvono.sdk.internal.ui.utils.isEnglish
import com.welvono.sdk.internal.ui.utils.isNightMode

/**
 * Returns a delegate for an adapter holding Item values; it handles only FlightTicketItem
 * instances. The callback receives, in order, the item id, a constant false, the price text
 * currently on screen and the item's departure total price.
 */
fun createDelegate(
    onClickCallback: (String, Boolean, String, String) -> Unit
) = adapterDelegateViewBinding<FlightTicketItem, Item, FlightTicketBinding>(
    viewBinding = { inflater, parent ->
        FlightTicketBinding.inflate(inflater, parent, false)
    },
    block = {
        bind {
            // it is the payload list passed by the adapter. An empty list means a full bind, while
            // a non-empty one is a partial refresh built from a change payload.
            if (it.isEmpty()) {
                binding.run {
                    ticketIcon.setImageResource(TravelIconSet.AirplaneTicketIcons.getIconForConfig())
                    // The radius goes through the dp extension, so the stored value is in
                    // density-independent units rather than pixels.
                    card.radius = Dimens.Radius.value.dp
                    // Shows the per-person amount only when the item's flag asks for it, otherwise
                    // the total. The payload branch repeats the same choice, so both paths display
                    // the same value.
                    price.text = if (item.departInfo.showPricePerPerson) {
                        item.departInfo.pricePerPerson
                    } else {
                        item.departInfo.price
                    }

                    // Both branches set visibility because a recycled view may still carry the
                    // state of a previous item.
                    if (item.seatsText.isNotEmpty()) {
                        seatsLayout.visibility = View.VISIBLE
                        seatsText.text = item.seatsText
                    } else {
                        seatsLayout.visibility = View.GONE
                    }

                    if (item.badgeInfo != null) {
                        // Night mode selects the dark color string. Color.parseColor throws
                        // IllegalArgumentException for a string it cannot parse, so badge colors
                        // must be in a format it accepts, such as #RRGGBB.
                        val color = if (context.isNightMode()) item.badgeInfo!!.darkColor else item.badgeInfo!!.lightColor
                        // All four corners use the same radius, giving a uniformly rounded shape
                        // behind the badge text.
                        this.badge.background = getRoundRectDrawable(
                            topLeft = Dimens.Corners.value,
                            bottomLeft = Dimens.Corners.value,
                            topRight = Dimens.Corners.value,
                            bottomRight = Dimens.Corners.value,
                            color = Color.parseColor(color)
                        )
                        this.badge.text = item.badgeInfo!!.name
                        this.badge.visibility = View.VISIBLE
                    } else {
                        this.badge.visibility = View.GONE
                    }

                    when {
                        // Each case sets the visibility of all three logo views and the overflow
                        // counter, so a recycled card never keeps a logo from its previous item.
                        // Loaded images are cropped to circles, and the placeholder drawable is
                        // used both while loading and on failure.
                        item.iconList.size == 1 -> {
                            logo1.visibility = View.VISIBLE
                            logo1.load(item.iconList[0]) {
                                transformations(CircleCropTransformation())
                                placeholder(R.drawable.ta_img_airline_placeholder)
                                error(R.drawable.ta_img_airline_placeholder)
                            }
                            logo2.visibility = View.GONE
                            logo3.visibility = View.GONE
                            moreLogos.visibility = View.GONE
                        }

                        item.iconList.size == 2 -> {
                            logo1.visibility = View.VISIBLE
                            logo1.load(item.iconList[0]) {
                                transformations(CircleCropTransformation())
                                placeholder(R.drawable.ta_img_airline_placeholder)
                                error(R.drawable.ta_img_airline_placeholder)
                            }
                            logo2.visibility = View.VISIBLE
                            logo2.load(item.iconList[1]) {
                                transformations(CircleCropTransformation())
                                placeholder(R.drawable.ta_img_airline_placeholder)
                                error(R.drawable.ta_img_airline_placeholder)
                            }
                            logo3.visibility = View.GONE
                            moreLogos.visibility = View.GONE
                        }

                        item.iconList.size == 3 -> {
                            logo1.visibility = View.VISIBLE
                            logo1.load(item.iconList[0]) {
                                transformations(CircleCropTransformation())
                                placeholder(R.drawable.ta_img_airline_placeholder)
                                error(R.drawable.ta_img_airline_placeholder)
                            }
                            logo2.visibility = View.VISIBLE
                            logo2.load(item.iconList[1]) {
                                transformations(CircleCropTransformation())
                                placeholder(R.drawable.ta_img_airline_placeholder)
                                error(R.drawable.ta_img_airline_placeholder)
                            }
                            logo3.visibility = View.VISIBLE
                            logo3.load(item.iconList[2]) {
                                transformations(CircleCropTransformation())
                                placeholder(R.drawable.ta_img_airline_placeholder)
                                error(R.drawable.ta_img_airline_placeholder)
                            }
                            moreLogos.visibility = View.GONE
                        }

                        // With more than three airlines, only two logos are drawn and the third
                        // slot gives way to a counter. For five icons the counter reads +3,
                        // because it subtracts the two logos shown.
                        item.iconList.size > 3 -> {
                            logo1.visibility = View.VISIBLE
                            logo1.load(item.iconList[0]) {
                                transformations(CircleCropTransformation())
                                placeholder(R.drawable.ta_img_airline_placeholder)
                                error(R.drawable.ta_img_airline_placeholder)
                            }
                            logo2.visibility = View.VISIBLE
                            logo2.load(item.iconList[1]) {
                                transformations(CircleCropTransformation())
                                placeholder(R.drawable.ta_img_airline_placeholder)
                                error(R.drawable.ta_img_airline_placeholder)
                            }
                            logo3.visibility = View.GONE
                            moreLogos.visibility = View.VISIBLE
                            // Two logos are shown, the rest is summarized as "+N"
                            moreLogos.text = "+${item.iconList.size - 2}"
                        }

                        else -> {
                            logo1.visibility = View.GONE
                            logo2.visibility = View.GONE
                            logo3.visibility = View.GONE
                            moreLogos.visibility = View.GONE
                        }
                    }

                    // Times, airport codes and flight duration are copied in as preformatted
                    // strings; no formatting happens here.
                    departTime.text = item.departInfo.departTime
                    departIata.text = item.departInfo.departIata
                    arriveTime.text = item.departInfo.arriveTime
                    arriveIata.text = item.departInfo.arriveIata
                    flightTime.text = item.departInfo.flightTime
                    // An empty transfer list means a direct flight and gets a fixed string.
                    // Otherwise the count is both the plural selector and the format argument, so
                    // three transfers pick the plural form for 3 and print 3 into it.
                    transfers.text = if (item.departInfo.transferInfo.isEmpty()) {
                        context.getString(R.string.ta_no_transfer)
                    } else {
                        val count = item.departInfo.transferInfo.size
                        context.resources.getQuantityString(
                            R.plurals.ta_transfer_count_0,
                            count,
                            count
                        )
                    }

                    // Rows are appended for each transfer below, so the container must be emptied
                    // first, or a rebind would stack new rows under the old ones.
                    transferList.removeAllViews()
                    // Resolved once and reused for the tag spans of both the outbound and the
                    // return rows.
                    val errorColor = context.getColorFromAttr(R.attr.ta_error)
                    item.departInfo.transferInfo.forEach { transferModel ->
                        // Mixed-direction text: duration and tag go into separate views
                        if (context.isRightToLeft() && transferModel.cityName.isEnglish()) {
                            // This path is taken when the layout direction is right-to-left and
                            // the city name is English. Here the duration text and the tag each
                            // get their own TextView instead of sharing one mixed-direction span.
                            val timeView = TextView(context).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                )
                                // Text appearance is applied before the color, because
                                // setTextAppearance can set its own text color, which the
                                // following call then overrides.
                                TextViewCompat.setTextAppearance(this, R.style.TravelApp_BodyMedium)
                                setTextColor(context.getColorFromAttr(R.attr.ta_onSurfaceSecondary))
                            }

                            val tagView = TextView(context).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                )
                                TextViewCompat.setTextAppearance(this, R.style.TravelApp_BodyMedium)
                                setTextColor(context.getColorFromAttr(R.attr.ta_error))
                                // Gravity.RIGHT is an absolute direction, so the tag aligns to the
                                // physical right edge whatever the layout direction.
                                gravity = Gravity.RIGHT
                            }

                            // In this path the format arguments are time and then city name, the
                            // same order used in the single-view path below.
                            timeView.text = context.getString(
                                R.string.ta_transfer_duration,
                                transferModel.time,
                                transferModel.cityName,
                            )

                            tagView.text = transferModel.tag

                            transferList.addView(timeView)
                            // The tag view is added only when there is tag text, so a transfer
                            // without a tag produces a single row.
                            if (transferModel.tag.isNotEmpty()) {
                                transferList.addView(tagView)
                            }
                        } else {
                            val timeView = TextView(context).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                )
                                TextViewCompat.setTextAppearance(this, R.style.TravelApp_BodyMedium)
                                setTextColor(context.getColorFromAttr(R.attr.ta_onSurfaceSecondary))
                            }

                            // One TextView holds the formatted duration, a space, and the tag
                            // colored with the error color. The colored span is appended even when
                            // the tag is empty, which leaves only the trailing space.
                            timeView.text = SpannableStringBuilder()
                                .append(
                                    context.getString(
                                        R.string.ta_transfer_duration,
                                        transferModel.time,
                                        transferModel.cityName,
                                    )
                                )
                                .append(" ")
                                .color(errorColor) { append(transferModel.tag) }

                            transferList.addView(timeView)
                        }
                    }

                    // arriveInfo is nullable: null hides the whole return block, and a present
                    // value fills it the same way as the outbound leg.
                    val arrive = item.arriveInfo
                    if (arrive != null) {
                        returnLayout.visibility = View.VISIBLE
                        returnDepartTime.text = arrive.departTime
                        returnDepartIata.text = arrive.departIata
                        returnArriveTime.text = arrive.arriveTime
                        returnArriveIata.text = arrive.arriveIata
                        returnFlightTime.text = arrive.flightTime
                        returnTransfers.text = if (arrive.transferInfo.isEmpty()) {
                            context.getString(R.string.ta_no_transfer)
                        } else {
                            val count = arrive.transferInfo.size
                            context.resources.getQuantityString(
                                R.plurals.ta_transfer_count_0,
                                count,
                                count
                            )
                        }

                        // Cleared for the same reason as the outbound list. Return rows always use
                        // the single spannable form, with no right-to-left split.
                        returnTransferList.removeAllViews()

                        arrive.transferInfo.forEach { transferModel ->
                            val transferItem = TextView(context).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                )
                                TextViewCompat.setTextAppearance(this, R.style.TravelApp_BodyMedium)
                                setTextColor(context.getColorFromAttr(R.attr.ta_onSurfaceSecondary))
                            }

                            transferItem.text = SpannableStringBuilder()
                                .append(
                                    context.getString(
                                        R.string.ta_transfer_duration,
                                        transferModel.time,
                                        transferModel.cityName,
                                    )
                                )
                                .append(" ")
                                .color(errorColor) { append(transferModel.tag) }

                            returnTransferList.addView(transferItem)
                        }
                    } else {
                        returnLayout.visibility = View.GONE
                    }

                    // The listener reads price.text when tapped, not at bind time, so it reports
                    // whatever price a later payload update has put on screen.
                    binding.root.setOnClickListener {
                        onClickCallback.invoke(item.itemId, false, price.text.toString(), item.departInfo.price)
                    }
                }
            } else {
                // Partial update from a change payload
                val bundle = it.first() as Bundle
                // Only the first payload is read, and it is cast to Bundle, so payloads sent to
                // this delegate must be Bundles or the cast throws ClassCastException. Each
                // recognized key refreshes its own view, and views whose keys are absent are left
                // untouched.
                if (bundle.containsKey("price_per_person")) {
                    // The value comes from the already-updated item, so the bundle acts only as a
                    // flag and none of its stored values are read.
                    binding.price.text = if (item.departInfo.showPricePerPerson) {
                        item.departInfo.pricePerPerson
                    } else {
                        item.departInfo.price
                    }
                }

                // Repeats the full-bind badge logic, including hiding the badge when the new item
                // has none.
                if (bundle.containsKey("badge")) {
                    if (item.badgeInfo != null) {
                        val color = if (context.isNightMode()) item.badgeInfo!!.darkColor else item.badgeInfo!!.lightColor
                        binding.badge.background = getRoundRectDrawable(
                            topLeft = Dimens.Corners.value,
                            bottomLeft = Dimens.Corners.value,
                            topRight = Dimens.Corners.value,
                            bottomRight = Dimens.Corners.value,
                            color = Color.parseColor(color)
                        )
                        binding.badge.text = item.badgeInfo!!.name
                        binding.badge.visibility = View.VISIBLE
                    } else {
                        binding.badge.visibility = View.GONE
                    }
                }
            }
        }
    }
)
