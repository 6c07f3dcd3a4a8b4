/*
 * Builds RecyclerView adapter delegates for a block of straight-flight search results: a top card,
 * flight rows, a cheapest-flight summary, a show-more/less footer and a bottom segment card, all
 * drawn from a List<Item>. Each factory wraps adapterDelegateViewBinding. The inflate lambda runs
 * once per view holder, code outside bind also runs once per holder (backgrounds, some click
 * listeners), and bind runs on every rebind with the current item. Clicks are not handled here;
 * they are passed to callbacks supplied by the caller. Flight rows fill horizontal time strips and
 * show or hide edge fades through two private HorizontalScrollView extensions that handle
 * right-to-left layouts.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.graphics.Rect
import android.view.View
import android.widget.HorizontalScrollView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import coil.load
import coil.transform.CircleCropTransformation
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.Dimens
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getRoundRectDrawable
import com.welvono.sdk.internal.ui.utils.isRightToLeft
import com.welvono.sdk.internal.ui.views.StraightFlightTimeView
import databinding.ExpandBinding
import databinding.SegmentBinding
import databinding.StraightFlightBinding
import databinding.SummaryBinding
import databinding.Ticket
import app.ui.items.StraightFlightLastItem
import app.ui.items.StraightFlightCheapestItem
import app.ui.items.StraightFlightItem
import app.ui.items.StraightFlightsShowAllItem
import app.ui.items.StraightFlightsTitleItem

/**
 * Delegate for StraightFlightItem rows. All setup happens inside bind, including the click
 * listeners, so every rebind replaces them with listeners that capture the current item. The
 * callback receives the flight id, true as the flight flag, the price string shown on screen and
 * the total price.
 */
fun createStraightFlightDelegate(
    onClickCallback: (id: String, isFlight: Boolean, formattedPrice: String, price: String) -> Unit,
): AdapterDelegate<List<Item>> {
    return adapterDelegateViewBinding<StraightFlightItem, Item, StraightFlightBinding>(
        { layoutInflater, parent -> StraightFlightBinding.inflate(layoutInflater, parent, false) }
    ) {
        bind {
            val flightValue = item.straightFlightsInfoValue
            binding.apply {
                // When showPricePerPerson is set, the per-person price is both displayed and sent
                // as formattedPrice. The fourth callback argument is always the total price, so
                // the two values differ only in per-person mode.
                val pricePerson =
                    if (flightValue.showPricePerPerson) flightValue.pricePerPerson else flightValue.price

                root.setOnClickListener {
                    onClickCallback(
                        item.straightFlightsInfoValue.id,
                        true,
                        pricePerson,
                        item.straightFlightsInfoValue.price
                    )
                }
                // The depart time strip reports the same four values as a tap on the row.
                departTimes.setOnClickListener {
                    onClickCallback(
                        item.straightFlightsInfoValue.id,
                        true,
                        pricePerson,
                        item.straightFlightsInfoValue.price
                    )
                }
                // The return time strip does the same, so all three tap targets behave alike.
                returnTimes.setOnClickListener {
                    onClickCallback(
                        item.straightFlightsInfoValue.id,
                        true,
                        pricePerson,
                        item.straightFlightsInfoValue.price
                    )
                }

                price.text = pricePerson

                // Icon layout depends on the icon count. One icon shows only the first. Two icons
                // show both. More than two show the first icon plus a "+N" counter, where N is the
                // count minus one; for example, four icons give "+3". An empty list matches no
                // branch, and the icon views are left unchanged.
                when {
                    flightValue.icons.size == 1 -> {
                        firstAirlineIcon.isVisible = true
                        secondAirlineIcon.isVisible = false
                        moreAirlinesCount.isVisible = false
                        // Coil crops the image to a circle. The same placeholder drawable is shown
                        // while loading and again if the load fails.
                        firstAirlineIcon.load(flightValue.icons[0]) {
                            transformations(CircleCropTransformation())
                            placeholder(R.drawable.ta_img_airline_placeholder)
                            error(R.drawable.ta_img_airline_placeholder)
                        }
                    }
                    flightValue.icons.size == 2 -> {
                        firstAirlineIcon.isVisible = true
                        firstAirlineIcon.load(flightValue.icons[0]) {
                            transformations(CircleCropTransformation())
                            placeholder(R.drawable.ta_img_airline_placeholder)
                            error(R.drawable.ta_img_airline_placeholder)
                        }
                        secondAirlineIcon.isVisible = true
                        secondAirlineIcon.load(flightValue.icons[1]) {
                            transformations(CircleCropTransformation())
                            placeholder(R.drawable.ta_img_airline_placeholder)
                            error(R.drawable.ta_img_airline_placeholder)
                        }
                        moreAirlinesCount.isVisible = false
                    }
                    flightValue.icons.size > 2 -> {
                        firstAirlineIcon.isVisible = true
                        firstAirlineIcon.load(flightValue.icons[0]) {
                            transformations(CircleCropTransformation())
                            placeholder(R.drawable.ta_img_airline_placeholder)
                            error(R.drawable.ta_img_airline_placeholder)
                        }
                        secondAirlineIcon.isVisible = false
                        moreAirlinesCount.isVisible = true
                        moreAirlinesCount.text = "+${flightValue.icons.size - 1}"
                    }
                }
                // Each carrier is followed by ", ", and then the last two characters are dropped.
                // For example, ["A", "B"] becomes "A, B, " and then "A, B". An empty list stays
                // "", and dropLast on "" also returns "".
                var carriersRes = ""
                flightValue.carriers.forEach {
                    carriersRes += "$it, "
                }
                carriers.text = carriersRes.dropLast(2)

                departDate.text = flightValue.departDate

                // The holder may be recycled with time views from an earlier item, so the strip is
                // cleared before refilling. Without this, views would pile up across rebinds.
                departTimes.removeAllViews()
                flightValue.departTime.forEach {
                    val view = StraightFlightTimeView(context)
                    view.setTime(it)
                    departTimes.addView(view)
                }

                // The two fade drawables swap in right-to-left layouts. The start-side view gets
                // the drawable that the end side uses in left-to-right, and the reverse.
                val straightFlightsBgResId = when (context.isRightToLeft()) {
                    true -> R.drawable.ta_bg_straight_flights_gradient
                    else -> R.drawable.ta_bg_straight_flight_gradient_start
                }

                val straightFlightsGradientBgResId = when (context.isRightToLeft()) {
                    true -> R.drawable.ta_bg_straight_flight_gradient_start
                    else -> R.drawable.ta_bg_straight_flights_gradient
                }

                departStartGradient.background = ContextCompat.getDrawable(
                    context,
                    straightFlightsBgResId,
                )
                departEndGradient.background = ContextCompat.getDrawable(
                    context,
                    straightFlightsGradientBgResId,
                )

                // The first and last time views act as edge markers for the scroll checks below.
                // They are captured at bind time, after the strip has been refilled.
                val startView = departTimes.getChildAt(0)
                val lastView = departTimes.getChildAt(departTimes.childCount - 1)

                val childDrawBoundRect = Rect()
                // getHitRect fills the rect with the scroll view's bounds, and getLocalVisibleRect
                // returns false when no part of the last view is visible. So the end fade starts
                // out shown only when the last time view is fully hidden. The start fade is not
                // set here.
                departScroll.getHitRect(childDrawBoundRect)
                departEndGradient.isVisible = !lastView.getLocalVisibleRect(childDrawBoundRect)
                // Show the fade on each side only while there is hidden content in that direction
                departScroll.setOnScrollChangeListener { _, _, _, _, _ ->
                    when {
                        // The first branch means the scroll is at the start: the first view's
                        // leading edge is visible but the last view's trailing edge is not. The
                        // second means it is at the end. The third means it is in the middle, so
                        // both fades show. When both edges are visible at once, no branch matches
                        // and the fades keep their last state.
                        departScroll.isViewBeforeStart(startView) &&
                                !departScroll.isViewBeyondEnd(lastView) -> {
                            departStartGradient.isVisible = false
                            departEndGradient.isVisible = true
                        }
                        !departScroll.isViewBeforeStart(startView) &&
                                departScroll.isViewBeyondEnd(lastView) -> {
                            departStartGradient.isVisible = true
                            departEndGradient.isVisible = false
                        }
                        !departScroll.isViewBeforeStart(startView) &&
                                !departScroll.isViewBeyondEnd(lastView) -> {
                            departStartGradient.isVisible = true
                            departEndGradient.isVisible = true
                        }
                    }
                }
                // The return section is filled only for a non-empty returnDate. A null returnTime
                // adds no views to the strip.
                if (!flightValue.returnDate.isNullOrEmpty()) {
                    returnDate.isVisible = true
                    returnScroll.isVisible = true
                    returnDate.text = flightValue.returnDate

                    // Cleared for the same reason as the depart strip: a recycled holder may still
                    // hold another item's views.
                    returnTimes.removeAllViews()
                    flightValue.returnTime?.forEach {
                        val view = StraightFlightTimeView(context)
                        view.setTime(it)
                        returnTimes.addView(view)
                    }

                    // Uses the same right-to-left swap as the depart fades, so both strips look
                    // alike.
                    val returnFlightsBgResId = when (context.isRightToLeft()) {
                        true -> R.drawable.ta_bg_straight_flights_gradient
                        else -> R.drawable.ta_bg_straight_flight_gradient_start
                    }

                    val returnFlightsGradientBgResId = when (context.isRightToLeft()) {
                        true -> R.drawable.ta_bg_straight_flight_gradient_start
                        else -> R.drawable.ta_bg_straight_flights_gradient
                    }

                    returnStartGradient.background = ContextCompat.getDrawable(
                        context,
                        returnFlightsBgResId,
                    )
                    returnEndGradient.background = ContextCompat.getDrawable(
                        context,
                        returnFlightsGradientBgResId,
                    )

                    // Works like the depart strip: edge markers, the initial end-fade check, and
                    // the scroll listener that toggles the fades.
                    val returnStartView = returnTimes.getChildAt(0)
                    val returnLastView = returnTimes.getChildAt(returnTimes.childCount - 1)

                    val returnDrawBoundRect = Rect()
                    returnScroll.getHitRect(returnDrawBoundRect)
                    // The end fade starts out shown only when the last return time view is fully
                    // hidden.
                    returnEndGradient.isVisible =
                        returnLastView != null && !returnLastView.getLocalVisibleRect(returnDrawBoundRect)
                    returnScroll.setOnScrollChangeListener { _, _, _, _, _ ->
                        when {
                            returnScroll.isViewBeforeStart(returnStartView) &&
                                    !returnScroll.isViewBeyondEnd(returnLastView) -> {
                                returnStartGradient.isVisible = false
                                returnEndGradient.isVisible = true
                            }
                            !returnScroll.isViewBeforeStart(returnStartView) &&
                                    returnScroll.isViewBeyondEnd(returnLastView) -> {
                                returnStartGradient.isVisible = true
                                returnEndGradient.isVisible = false
                            }
                            !returnScroll.isViewBeforeStart(returnStartView) &&
                                    !returnScroll.isViewBeyondEnd(returnLastView) -> {
                                returnStartGradient.isVisible = true
                                returnEndGradient.isVisible = true
                            }
                        }
                    }
                } else {
                    returnDate.isVisible = false
                    returnScroll.isVisible = false
                    returnStartGradient.isVisible = false
                    returnEndGradient.isVisible = false
                }
                // Whether a divider follows this row is decided by the item, not by its position.
                divider.isVisible = item.isWithDivider
            }
        }
    }
}

// True when the leading edge of [view] lies inside the visible part of the scroll view.
private fun HorizontalScrollView.isViewBeforeStart(view: View): Boolean {
    // getDrawingRect gives the visible area in content coordinates, offset by the scroll position.
    // In left-to-right the visible left edge is compared with the view's left x; for example, at
    // scrollX 0 with view.x 0 the result is true, and after scrolling by 40 it becomes 40 <= 0,
    // which is false. In right-to-left the view's right edge (x + width) is compared with the
    // visible right edge instead.
    val scrollBounds = Rect()
    getDrawingRect(scrollBounds)

    val viewX =
        if (view.context.isRightToLeft()) view.x + view.width
        else view.x

    val visibleX = if (view.context.isRightToLeft()) scrollBounds.right else scrollBounds.left

    return if (view.context.isRightToLeft()) visibleX >= viewX
    else visibleX <= viewX
}

// True when the trailing edge of [view] lies inside the visible part of the scroll view.
private fun HorizontalScrollView.isViewBeyondEnd(view: View): Boolean {
    val scrollBounds = Rect()
    getDrawingRect(scrollBounds)

    // In right-to-left, viewX is moved back by the width, so viewRightX ends up as view.x and is
    // checked against the visible left edge. In left-to-right the view's right edge is checked
    // against the visible right edge. For example, with a 300-wide scroll view and a last child at
    // x 500 of width 100, scrolling to 300 gives 600 >= 600, which is true.
    val viewX =
        if (view.context.isRightToLeft()) view.x - view.width
        else view.x

    val viewRightX = viewX + view.width
    val visibleX = if (view.context.isRightToLeft()) scrollBounds.left else scrollBounds.right

    return if (view.context.isRightToLeft()) visibleX <= viewRightX
    else visibleX >= viewRightX
}

/**
 * Delegate for StraightFlightsTitleItem using the Ticket layout. Once per holder, it rounds the
 * top two corners with the card corner radius and the ta_modalCard theme color. bind is empty, so
 * the layout content never changes with the item.
 */
fun createModalDelegate(): AdapterDelegate<List<Item>> {
    return adapterDelegateViewBinding<StraightFlightsTitleItem, Item, Ticket>(
        { layoutInflater, parent -> Ticket.inflate(layoutInflater, parent, false) }
    ) {
        binding.root.background = getRoundRectDrawable(
            topLeft = Dimens.CardCorner.value.toFloat(),
            topRight = Dimens.CardCorner.value.toFloat(),
            color = context.getColorFromAttr(R.attr.ta_modalCard)
        )
        bind { }
    }
}

/**
 * Delegate for the StraightFlightsShowAllItem footer. The card's bottom corners are rounded to
 * match the top card. The button listener is set once per holder and passes no item data to the
 * callback; only the label depends on the item. When item.showing is true the label reads "show
 * less", otherwise "show more".
 */
fun createExpandDelegate(
    onClickCallback: () -> Unit,
): AdapterDelegate<List<Item>> {
    return adapterDelegateViewBinding<StraightFlightsShowAllItem, Item, ExpandBinding>(
        { layoutInflater, parent -> ExpandBinding.inflate(layoutInflater, parent, false) }
    ) {
        binding.container.background = getRoundRectDrawable(
            bottomRight = Dimens.CardCorner.value.toFloat(),
            bottomLeft = Dimens.CardCorner.value.toFloat(),
            color = context.getColorFromAttr(R.attr.ta_modalCard)
        )
        binding.showAllButton.setOnClickListener { onClickCallback() }
        bind {
            binding.showAllButton.text = if (item.showing) {
                context.getString(R.string.ta_search_result_straight_flight_show_less)
            } else {
                context.getString(R.string.ta_search_result_straight_flight_show_more)
            }
        }
    }
}

/**
 * Delegate for StraightFlightCheapestItem. The click listener is set once per holder but reads
 * item only when tapped, so it reports the flightId of the item bound at that moment.
 */
fun createSummaryDelegate(
    onClickCallback: (String) -> Unit,
): AdapterDelegate<List<Item>> {
    return adapterDelegateViewBinding<StraightFlightCheapestItem, Item, SummaryBinding>(
        { layoutInflater, parent -> SummaryBinding.inflate(layoutInflater, parent, false) }
    ) {
        binding.root.setOnClickListener {
            onClickCallback.invoke(item.flightId)
        }
        bind {
            binding.apply {
                // The price is chosen the same way as in flight rows: the per-person text when
                // isPricePerPerson is set, otherwise the total.
                price.text = when {
                    item.isPricePerPerson -> item.pricePerPersonText
                    else -> item.priceText
                }
                when {
                    // Same icon-count rules as the flight rows. These loads set no placeholder or
                    // error drawable, so only the circle crop is applied.
                    item.iconList.size == 1 -> {
                        firstAirlineIcon.isVisible = true
                        secondAirlineIcon.isVisible = false
                        moreAirlinesCount.isVisible = false
                        firstAirlineIcon.load(item.iconList[0]) {
                            transformations(CircleCropTransformation())
                        }
                    }

                    item.iconList.size == 2 -> {
                        firstAirlineIcon.isVisible = true
                        firstAirlineIcon.load(item.iconList[0]) {
                            transformations(CircleCropTransformation())
                        }
                        secondAirlineIcon.isVisible = true
                        secondAirlineIcon.load(item.iconList[1]) {
                            transformations(CircleCropTransformation())
                        }
                        moreAirlinesCount.isVisible = false
                    }

                    item.iconList.size > 2 -> {
                        firstAirlineIcon.isVisible = true
                        firstAirlineIcon.load(item.iconList[0]) {
                            transformations(CircleCropTransformation())
                        }
                        secondAirlineIcon.isVisible = false
                        moreAirlinesCount.isVisible = true
                        moreAirlinesCount.text = "+${item.iconList.size - 1}"
                    }
                }

                // Carriers are joined with ", " and the trailing separator is dropped, as in the
                // flight rows.
                var carriersRes = ""
                item.carrierList.forEach {
                    carriersRes += "$it, "
                }

                carriers.text = carriersRes.dropLast(2)

                // details shows exceptionText directly, with no check for empty text.
                details.text = item.exceptionText
            }
        }
    }
}

/**
 * Delegate for CalendarResponseBody items using the Segment layout. It gives the container rounded
 * bottom corners in the ta_modalCard color. bind is empty, so every item of this type looks the
 * same.
 */
fun createSegmentDelegate(): AdapterDelegate<List<Item>> {
    return adapterDelegateViewBinding<StraightFlightLastItem, Item, SegmentBinding>(
        { layoutInflater, parent -> SegmentBinding.inflate(layoutInflater, parent, false) }
    ) {
        binding.container.background = getRoundRectDrawable(
            bottomRight = Dimens.CardCorner.value.toFloat(),
            bottomLeft = Dimens.CardCorner.value.toFloat(),
            color = context.getColorFromAttr(R.attr.ta_modalCard)
        )
        bind { }
    }
}
