/*
 * Builds the adapter delegates that turn flight ticket card items into views: a header with
 * seller, price and baggage controls, a flight segment card with transfer warnings, a direction
 * heading, a single departure time cell, and a list of those time cells. Each factory takes
 * callbacks from its caller. Click listeners set outside `bind` are registered once per view
 * holder and read the currently bound `item` when clicked, so they always act on the latest data.
 * Many views also depend on a screenshot flag: when it is set, tappable affordances such as info
 * icons, the seller dropdown arrow and the baggage switch are hidden. The time list delegate nests
 * its own adapter, which reuses the single time cell delegate and scrolls to the selected time
 * once items are committed.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.content.res.ColorStateList
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding.FlightCardBinding
import app.binding.FlightDirectionBinding
import app.binding.FlightTimeSelectionBinding
import app.binding.TicketCardHeaderBinding
import app.binding.TicketItemBinding
import app.ui.decoration.BottomDividerDecoration
import app.ui.items.TicketCardFlightDirectionItem
import app.ui.items.TicketCardFlightTimeItem
import app.ui.items.TicketCardFlightTimeSelectionItem
import app.ui.items.TicketCardHeaderItem
import app.ui.items.TicketCardTransporterItem
import coil.load
import coil.transform.CircleCropTransformation
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R as TA
import com.welvono.sdk.R.attr.ta_error
import com.welvono.sdk.R.attr.ta_modalCard
import com.welvono.sdk.R.attr.ta_onSurfacePrimary
import com.welvono.sdk.R.attr.ta_onSurfaceSecondary
import com.welvono.sdk.R.attr.ta_primary
import com.welvono.sdk.R.attr.ta_success
import com.welvono.sdk.R.attr.ta_surfaceTint
import com.welvono.sdk.internal.domain.flights.StraightFlightTimes
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.Dimens
import com.welvono.sdk.internal.ui.utils.TravelIconSet as Icons
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getRoundRectDrawable
import com.welvono.sdk.internal.ui.utils.getStrokeRoundRectDrawable
import com.welvono.sdk.internal.ui.utils.isRightToLeft
import com.welvono.sdk.internal.utils.DateTimeFormats.hoursMinutesFormat
import kotlin.LazyThreadSafetyMode

fun createLuggageDelegate(
    onLuggageCheck: ((isChecked: Boolean) -> Unit),
    onInfoClick: (() -> Unit),
    onSellerClick: (() -> Unit),
): AdapterDelegate<List<Item>> {
    // Matches `TicketCardHeaderItem` entries in the shared `List<Item>` and inflates the header
    // layout without attaching it to the parent, so the RecyclerView adds it itself.
    return adapterDelegateViewBinding<TicketCardHeaderItem, Item, TicketCardHeaderBinding>(
        viewBinding = { inflater, parent ->
            TicketCardHeaderBinding.inflate(inflater, parent, false)
        },
    ) {
        var bindingSwitch = false
        bind {
            binding.seller.text = item.agent.title
            binding.price.text = item.price
            binding.passengersCount.text = item.priceDescription

            binding.luggageImg.setImageDrawable(ContextCompat.getDrawable(context, item.baggageIcon))
            binding.luggageInfo.text = item.baggageInfoText
            // Baggage colours use two rules: with baggage, both text and icon use the success
            // colour; without it, the text uses the primary on-surface colour and the icon uses
            // the dimmer secondary one.
            val baggageTextColor = if (item.withBaggage) {
                context.getColorFromAttr(ta_success)
            } else {
                context.getColorFromAttr(ta_onSurfacePrimary)
            }
            val color = if (item.withBaggage) {
                context.getColorFromAttr(ta_success)
            } else {
                context.getColorFromAttr(ta_onSurfaceSecondary)
            }
            binding.luggageInfo.setTextColor(baggageTextColor)
            binding.luggageImg.imageTintList = ColorStateList.valueOf(color)
            // This visibility is set again in both branches below, so the branch result is what
            // shows.
            binding.luggageSwitchLayout.isVisible = item.switchVisible
            binding.luggageInfoImg.setImageResource(Icons.InfoIcons.iconForConfig)
            binding.luggagePrice.isVisible = item.baggagePriceDiff.isNotEmpty()
            binding.luggagePrice.text = item.baggagePriceDiff
            bindingSwitch = true
            binding.luggageSwitch.isChecked = item.baggageSwitchChecked
            bindingSwitch = false

            // Screenshot mode removes the dropdown arrow, uses neutral text for the seller, and
            // hides the switch and the info background, so nothing in the capture looks tappable.
            if (item.forScreenShot) {
                binding.seller.setCompoundDrawablesWithIntrinsicBounds(null, null, null /* right */, null)
                binding.seller.setTextColor(context.getColorFromAttr(ta_onSurfacePrimary))
                binding.luggageSwitchLayout.isVisible = false
                binding.luggageBg.isVisible = false
            } else {
                val selectIconDs = AppCompatResources.getDrawable(context, Icons.ExpandMoreIcons.iconForConfig)
                // The arrow is drawn on the trailing side. In right-to-left layouts that is the
                // left slot, because these slots are absolute rather than start/end.
                if (context.isRightToLeft()) {
                    binding.seller.setCompoundDrawablesWithIntrinsicBounds(selectIconDs, null, null, null)
                } else {
                    binding.seller.setCompoundDrawablesWithIntrinsicBounds(null, null, selectIconDs, null)
                }
                binding.seller.setTextColor(context.getColorFromAttr(ta_primary))
                binding.luggageSwitchLayout.isVisible = item.switchVisible
                // The info background uses the same condition as the click guard on
                // `addLuggageLayout`: no baggage and no baggage price.
                binding.luggageBg.isVisible = !item.withBaggage && item.baggagePriceDiff.isEmpty()
            }
        }
        // Registered once per view holder. It forwards checked-state changes of the switch to the
        // caller, except those made while binding.
        binding.luggageSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!bindingSwitch) onLuggageCheck.invoke(isChecked)
        }
        binding.addLuggageLayout.setOnClickListener {
            // The info callback fires only while the info background can be shown; for example, a
            // ticket with no baggage and an empty price opens info, while a priced option ignores
            // the tap.
            if (!item.withBaggage && item.baggagePriceDiff.isEmpty()) onInfoClick.invoke()
        }
        binding.seller.setOnClickListener { onSellerClick.invoke() }
        // This background does not depend on the item, so it is built once per view holder rather
        // than on every bind.
        with(Dimens.Corner) {
            binding.addLuggageLayout.background = getRoundRectDrawable(value, value, value, value, context.getColorFromAttr(ta_modalCard))
        }
    }
}

fun createFlightCardDelegate(
    onChangeTransferClickCallback: () -> Unit,
    onTransferVisaClickCallback: (transferDestination: String) -> Unit,
    onRecheckBaggageClickCallback: () -> Unit,
    onNightTransferClickCallback: (transferDestination: String) -> Unit,
    onFastTransferClickCallback: (transferDestination: String, transferDuration: String) -> Unit,
    onAirportChangeClickCallback: (transferDestination: String) -> Unit,
): AdapterDelegate<List<Item>> = adapterDelegateViewBinding<TicketCardTransporterItem, Item, FlightCardBinding>(
    viewBinding = { inflater, parent ->
        FlightCardBinding.inflate(inflater, parent, false)
    },
) {
    // These listeners read `item.transferData` when tapped. A segment without transfer data sends
    // empty strings instead of failing.
    binding.transferLayout.setOnClickListener { onChangeTransferClickCallback() }
    binding.visaRulesInfo.setOnClickListener { onTransferVisaClickCallback(item.transferData?.transferDestination.orEmpty()) }
    binding.recheckBaggageInfo.setOnClickListener { onRecheckBaggageClickCallback() }
    binding.nightTransferInfo.setOnClickListener { onNightTransferClickCallback(item.transferData?.transferDestination.orEmpty()) }
    binding.shortLayoverInfo.setOnClickListener { onFastTransferClickCallback(item.transferData?.transferDestination.orEmpty(), item.transferData?.transferDuration ?: "") }
    binding.airportChangeInfo.setOnClickListener { onAirportChangeClickCallback(item.transferData?.transferDestination.orEmpty()) }

    bind {
        with(Dimens.Corner) {
            binding.transferLayout.background = getRoundRectDrawable(value, value, value, value, context.getColorFromAttr(ta_surfaceTint))
        }

        binding.departureIcon.setImageResource(Icons.DepartureIcons.iconForConfig)
        binding.arrivalIcon.setImageResource(Icons.ArrivalIcons.iconForConfig)

        binding.airline.text = item.airline
        binding.destinationAirport.text = item.destinationAirport
        binding.airlineIcon.load(item.airlineIcon) {
            transformations(CircleCropTransformation())
            placeholder(TA.drawable.ta_img_airline_placeholder)
            error(TA.drawable.ta_img_airline_placeholder)
        }

        binding.departTime.text = item.departTime

        binding.arriveDate.text = item.arriveDate
        binding.arriveTime.text = item.arriveTime
        binding.departDate.text = item.departDate
        binding.origin.text = item.origin
        binding.destination.text = item.destination
        binding.flightDuration.text = item.flightDuration
        binding.destinationAirportLabel.text = item.originAirport

        // A non-null `transferData` means a transfer follows this segment, so the transfer block
        // and its duration are shown.
        if (item.transferData != null) {
            binding.transferBlock.isVisible = true
            // With no transfer details, only the single empty-transfer message is shown in place
            // of the individual warning rows.
            if (item.transferData!!.hasNoTransferDetails()) {
                binding.emptyTransferLayout.isVisible = true
                binding.emptyTransferText.text = item.transferData!!.emptyTransfer
                binding.airportChangeLayout.isVisible = false
                binding.visaRulesLayout.isVisible = false
                binding.shortLayoverLayout.isVisible = false
                binding.nightTransferLayout.isVisible = false
                binding.recheckBaggageLayout.isVisible = false
            } else {
                binding.emptyTransferLayout.isVisible = false
                // Each of the five warning rows follows one pattern: it is hidden when its text is
                // empty; otherwise it shows the text, and its info icon appears unless the item is
                // for a screenshot.
                if (item.transferData!!.airportChange.isEmpty()) {
                    binding.airportChangeLayout.isVisible = false
                } else {
                    binding.airportChangeLayout.isVisible = true
                    binding.airportChangeText.text = item.transferData!!.airportChange
                    binding.airportChangeInfo.isVisible = !item.forScreenShot
                }

                if (item.transferData!!.visaRules.isEmpty()) {
                    binding.visaRulesLayout.isVisible = false
                } else {
                    binding.visaRulesLayout.isVisible = true
                    binding.visaRulesText.text = item.transferData!!.visaRules
                    binding.visaRulesInfo.isVisible = !item.forScreenShot
                }

                if (item.transferData!!.shortLayover.isEmpty()) {
                    binding.shortLayoverLayout.isVisible = false
                } else {
                    binding.shortLayoverLayout.isVisible = true
                    binding.shortLayoverText.text = item.transferData!!.shortLayover
                    binding.shortLayoverInfo.isVisible = !item.forScreenShot
                }

                if (item.transferData!!.nightTransfer.isEmpty()) {
                    binding.nightTransferLayout.isVisible = false
                } else {
                    binding.nightTransferLayout.isVisible = true
                    binding.nightTransferText.text = item.transferData!!.nightTransfer
                    binding.nightTransferInfo.isVisible = !item.forScreenShot
                }

                if (item.transferData!!.recheckBaggage.isEmpty()) {
                    binding.recheckBaggageLayout.isVisible = false
                } else {
                    binding.recheckBaggageLayout.isVisible = true
                    binding.recheckBaggageText.text = item.transferData!!.recheckBaggage
                    binding.recheckBaggageInfo.isVisible = !item.forScreenShot
                }
            }
            // The duration is set whether or not details exist, because both sub-branches keep the
            // transfer block visible.
            binding.transferDuration.text = item.transferData!!.transferDuration
        } else {
            // Every transfer view is hidden here so a recycled holder does not keep rows from a
            // segment bound earlier.
            binding.transferBlock.isVisible = false
            binding.emptyTransferLayout.isVisible = false
            binding.airportChangeLayout.isVisible = false
            binding.visaRulesLayout.isVisible = false
            binding.shortLayoverLayout.isVisible = false
            binding.nightTransferLayout.isVisible = false
            binding.recheckBaggageLayout.isVisible = false
        }

        with(Dimens.Corner) {
            // Segments of one route stack into one visual card. For three segments, the first gets
            // rounded top corners, the middle gets none, and the last gets rounded bottom corners;
            // a lone segment gets all four.
            if (item.first && !item.last) {
                binding.root.background = getRoundRectDrawable(topLeft = value, topRight = value, color = context.getColorFromAttr(ta_modalCard))
            } else if (!item.first && !item.last) {
                binding.root.background = getRoundRectDrawable(color = context.getColorFromAttr(ta_modalCard))
            } else if (!item.first && item.last) {
                binding.root.background = getRoundRectDrawable(bottomLeft = value, bottomRight = value, color = context.getColorFromAttr(ta_modalCard))
            } else if (item.first && item.last) {
                binding.root.background = getRoundRectDrawable(value, value, value, value, context.getColorFromAttr(ta_modalCard))
            }
        }

        // The divider separates a segment from the next one, so the last segment has none.
        binding.divider.isGone = item.last

        val infoIcon = Icons.InfoIcons
        binding.airportChangeInfo.setImageResource(infoIcon.iconForConfig)
        binding.visaRulesInfo.setImageResource(infoIcon.iconForConfig)
        binding.shortLayoverInfo.setImageResource(infoIcon.iconForConfig)
        binding.nightTransferInfo.setImageResource(infoIcon.iconForConfig)
        binding.recheckBaggageInfo.setImageResource(infoIcon.iconForConfig)
    }
}

/**
 * Shows a direction heading. The duration line is made visible and filled only when `flightTime`
 * has text.
 */
fun createInfoDelegate(): AdapterDelegate<List<Item>> = adapterDelegateViewBinding<TicketCardFlightDirectionItem, Item, FlightDirectionBinding>(
    viewBinding = { inflater, parent -> FlightDirectionBinding.inflate(inflater, parent, false) },
) {
    bind {
        binding.flightDirection.text = item.flightDirection
        if (item.flightTime.isNotEmpty()) {
            binding.flightDuration.isVisible = true
            binding.flightDuration.text = item.flightTime
        } else {
            binding.flightDuration.isVisible = false
        }
    }
}

/**
 * Binds the time cell layout to `TicketItemBinding` once per view holder, so `bind` only updates
 * the existing views.
 */
fun createTicketDelegate(
    onClickCallback: (StraightFlightTimes) -> Unit,
) = adapterDelegate<TicketCardFlightTimeItem, Item>(
    layout = TicketCardFlightTimeItem.getLayoutId(),
) {
    with(TicketItemBinding.bind(itemView)) {
        bind {
            // The departure time is formatted to hours and minutes using a formatter built from
            // the context.
            timeLabel.text = item.ticketCardFlightTime.date.format(context.hoursMinutesFormat)
            // A selected time gets a 2dp primary-coloured outline over a surface-tint fill,
            // primary text, and a "selected" label in place of the price.
            if (item.ticketCardFlightTime.selected) {
                with(Dimens.Corner) {
                    root.background = getStrokeRoundRectDrawable(
                        value,
                        value,
                        value,
                        value,
                        context.getColorFromAttr(ta_primary),
                        root.context.getColorFromAttr(ta_surfaceTint),
                        2.dp,
                    )
                }
                timeLabel.setTextColor(root.context.getColorFromAttr(ta_primary))
                priceLabel.setTextColor(root.context.getColorFromAttr(ta_primary))
                priceLabel.text = root.context.getString(TA.string.ta_ticket_card_selected)
            } else {
                with(Dimens.Corner) {
                    root.background = getRoundRectDrawable(value, value, value, value, context.getColorFromAttr(ta_modalCard))
                }
                timeLabel.setTextColor(root.context.getColorFromAttr(ta_onSurfacePrimary))
                // Price colour rule: an available time whose price has any digit is coloured error
                // if the text contains "+" and success otherwise; "+1 200" is coloured error, "1
                // 200" success. Text without digits, or an unavailable time, uses the secondary
                // colour.
                priceLabel.setTextColor(
                    if (item.ticketCardFlightTime.isAvailable && item.ticketCardFlightTime.price.any { it.isDigit() }) {
                        if (item.ticketCardFlightTime.price.contains("+")) {
                            root.context.getColorFromAttr(ta_error)
                        } else {
                            root.context.getColorFromAttr(ta_success)
                        }
                    } else {
                        root.context.getColorFromAttr(ta_onSurfaceSecondary)
                    },
                )
                // Unavailable times show a not-available string instead of the price text.
                priceLabel.text = if (item.ticketCardFlightTime.isAvailable) item.ticketCardFlightTime.price else root.context.getString(TA.string.ta_ticket_card_not_available)
            }
            // The tap passes the full `StraightFlightTimes` of the bound cell to the caller,
            // selected or not.
            root.setOnClickListener {
                onClickCallback.invoke(item.ticketCardFlightTime)
            }
        }
    }
}

/**
 * Renders a set of departure times as an inner RecyclerView. Each cell reuses the single time
 * delegate, and taps are forwarded to `onClickCallback`.
 */
fun createTimesListDelegate(
    onClickCallback: (StraightFlightTimes) -> Unit,
) = adapterDelegate<TicketCardFlightTimeSelectionItem, Item>(
    layout = TicketCardFlightTimeSelectionItem.getLayoutId(),
) {
    with(FlightTimeSelectionBinding.bind(itemView)) {
        bind {

            // A local function gives `createTicketDelegate` a function reference that forwards to
            // the outer callback.
            fun onItemSelected(times: StraightFlightTimes) {
                onClickCallback.invoke(times)
            }

            // Declared inside `bind`, so each bind builds its own manager and differ adapter on
            // first access, which happens at the assignment to `list.adapter`.
            val adapter by lazy(LazyThreadSafetyMode.NONE) {
                val adapterDelegates = AdapterDelegatesManager<List<Item>>().apply {
                    addDelegate(TicketCardFlightTimeItem.getLayoutId(), createTicketDelegate(::onItemSelected))
                }
                AsyncListDifferDelegationAdapter(CommonDiffutilCallback, adapterDelegates)
            }

            list.adapter = adapter
            if (list.itemDecorationCount == 0) list.addItemDecoration(BottomDividerDecoration(root.context))

            // Each time entry is wrapped in the item type the inner delegate matches.
            val ticketCardFlightTimeItems = item.ticketCardFlightTimeInfos.map {
                TicketCardFlightTimeItem(it)
            }

            // With no times, the inner adapter gets no items and no scroll is attempted.
            if (ticketCardFlightTimeItems.isNotEmpty()) {
                // This block runs after the differ has committed the new list, so positions match
                // the items being scrolled to.
                adapter.setItems(ticketCardFlightTimeItems) {
                    // Scrolling needs a finished layout. If the list is already laid out with no
                    // layout pending, it scrolls to the first selected time now; otherwise
                    // scrolling waits for the next layout pass.
                    if (list.isLaidOut && !list.isLayoutRequested) {
                        val selectedPosition = ticketCardFlightTimeItems
                            .indexOfFirst { it.ticketCardFlightTime.selected }
                        list.smoothScrollToPosition(selectedPosition)
                    } else {
                        // `this@with` is the `FlightTimeSelectionBinding`, which gives the
                        // listener access to the same inner list.
                        list.addOnLayoutChangeListener(ScrollToSelectedOnLayout(ticketCardFlightTimeItems, this@with))
                    }
                }
            }
        }
    }
}
