/*
 * Builds the list adapter delegate that renders a FavoriteFlightItem into the Places layout as a
 * route card. Theme colours, the favourite button listener and the card radius are set once when a
 * view holder is created. The bind block refreshes the route, date and passenger text on every
 * rebind. Enabled items get a row click and primary colours, while disabled items get muted
 * colours and an empty click handler. Date text that wraps is reformatted onto one line, either at
 * once if the view is already measured or after its next layout pass.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.view.View
import android.view.View.OnLayoutChangeListener
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import binding.Places
import app.ui.items.FavoriteFlightItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.DateUtils
import com.welvono.sdk.internal.ui.utils.DeviceUtils
import com.welvono.sdk.internal.ui.utils.Dimens
import com.welvono.sdk.internal.ui.utils.TravelIconSet
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.ui.utils.getText
import com.welvono.sdk.internal.ui.utils.isEnglish

fun ticketItemDelegate(
    onClickCallback: (TicketsInfo) -> Unit,
    onFavoriteCallback: (TicketsInfo) -> Unit
): AdapterDelegate<List<Item>> {
    // Matches any FavoriteFlightItem in a List<Item>. The block runs once per created view holder,
    // so anything set there must not depend on a particular item.
    return adapterDelegateViewBinding<FavoriteFlightItem, Item, Places>(
        viewBinding = { layoutInflater, root ->
            Places.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ ->
            item is FavoriteFlightItem
        },
        block = {
            val disabledColor = getColorFromAttr(
                context,
                com.welvono.sdk.R.attr.ta_onSurfaceDisable,
            )
            val primaryColor = getColorFromAttr(
                context,
                com.welvono.sdk.R.attr.ta_onSurfacePrimary,
            )
            val secondaryColor = getColorFromAttr(
                context,
                com.welvono.sdk.R.attr.ta_onSurfaceSecondary,
            )

            binding.favoriteButton.setOnClickListener {
                // The callback reads item when the button is tapped, not when the listener was
                // attached, so a recycled holder reports the ticket it currently shows.
                onFavoriteCallback(item.ticketsInfo)
            }
            binding.card.radius = getDp(Dimens.spacing.medium.dp)

            bind {
                binding.apply {
                    with(item.ticketsInfo) {
                        // The default date range is formatted here and shown first; the wrap check
                        // below may later replace it.
                        val dateRange = DateUtils.formatDateRange(dates)
                        // Right-to-left layouts list the destination first when its name is in English
                        val routeTitle = if (
                            DeviceUtils.isRightToLeft(context) &&
                            (to?.cityName ?: to?.name ?: "").isEnglish()
                        ) {
                            // The destination name fills the first slot of the title template and
                            // the origin fills the second; for each place, a city name is
                            // preferred over the plain place name.
                            context.getString(
                                com.welvono.sdk.R.string.ta_appbar_title,
                                to?.cityName ?: to?.name,
                                from?.cityName ?: from?.name
                            )
                        } else {
                            context.getString(
                                com.welvono.sdk.R.string.ta_appbar_title,
                                from?.cityName ?: from?.name,
                                to?.cityName ?: to?.name
                            )
                        }

                        // totalCount both selects the plural form and fills in its number. For
                        // example, 3 picks the "other" form in English and prints 3. The result is
                        // then joined with the flight type text.
                        val passengersCount = passengersInfo.totalCount
                        val passengersAndType = context.getString(
                            com.welvono.sdk.R.string.ta_passengers_and_type,
                            context.resources.getQuantityString(
                                com.welvono.sdk.R.plurals.ta_passengers_count,
                                passengersCount, passengersCount
                            ),
                            context.getString(passengersInfo.flightType.getText())
                        )

                        routeText.text = routeTitle
                        datesText.setSingleLine(false)
                        datesText.text = dateRange
                        passengersText.text = passengersAndType

                        dateIcon.setImageResource(TravelIconSet.CalendarIcons.icon)
                        passengersIcon.setImageResource(TravelIconSet.PassengerIcons.icon)


                        // Both branches set the click listener and all colours, because a recycled
                        // view may still carry the state of a previously bound item.
                        if (item.isEnabled) {
                            root.setOnClickListener {
                                onClickCallback(item.ticketsInfo)
                            }

                            routeText.setTextColor(primaryColor)
                            datesText.setTextColor(primaryColor)
                            DrawableCompat.setTint(
                                dateIcon.drawable,
                                secondaryColor
                            )
                            passengersText.setTextColor(primaryColor)
                            DrawableCompat.setTint(
                                passengersIcon.drawable,
                                secondaryColor
                            )
                        } else {
                            // An empty listener replaces any listener left from an enabled item,
                            // so a disabled row does nothing when tapped.
                            root.setOnClickListener {}

                            routeText.setTextColor(disabledColor)
                            datesText.setTextColor(disabledColor)
                            DrawableCompat.setTint(
                                dateIcon.drawable,
                                disabledColor
                            )
                            passengersText.setTextColor(disabledColor)
                            DrawableCompat.setTint(
                                passengersIcon.drawable,
                                disabledColor
                            )
                        }

                        // When the dates wrap, show them on a single line without dots
                        if (datesText.isLaidOut && !datesText.isLayoutRequested) {
                            // This branch runs only when the view is measured and no layout is
                            // pending, so lineCount reflects the text just set. A count of 2 or
                            // more swaps in the alternate range format with its dots removed.
                            if (datesText.lineCount > 1) {
                                val dateFormat = DateUtils.formatDateRange(dates, false)
                                    ?.replace(".", "")
                                datesText.maxLines = 1
                                datesText.setSingleLine()
                                datesText.text = dateFormat
                            }
                        } else {
                            // Otherwise the check waits for the next layout pass, when the line
                            // count of the new text is known.
                            datesText.addOnLayoutChangeListener(object :
                                OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    v: View,
                                    left: Int,
                                    top: Int,
                                    right: Int,
                                    bottom: Int,
                                    oldLeft: Int,
                                    oldTop: Int,
                                    oldRight: Int,
                                    oldBottom: Int
                                ) {
                                    // The listener is removed first so it fires only once; without
                                    // this, each rebind would stack another listener on the
                                    // recycled view.
                                    v.removeOnLayoutChangeListener(this)
                                    val view = v as TextView

                                    if (view.lineCount > 1) {
                                        // This uses the item that is bound when the layout fires,
                                        // which may differ from the one that was bound when the
                                        // listener was added.
                                        val dateRange =
                                            DateUtils.formatDateRange(item.ticketsInfo.dates, false)
                                                ?.replace(".", "")
                                        view.maxLines = 1
                                        view.setSingleLine()
                                        view.text = dateRange
                                    }
                                }
                            })
                        }
                    }
                }
            }
        }
    )
}
