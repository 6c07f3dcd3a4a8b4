/*
 * Defines three adapter delegates that render airport search results as list rows and pass the
 * tapped row's AirportDTO to a callback. Each fills a name-and-code line from the same string
 * resource and picks an icon from TravelIconSet. Each delegate accepts a different item type, and
 * they differ in how they choose the title and the icon. The two airport delegates choose their
 * icon on every bind, while the city delegate uses a fixed icon.
 */
package com.welvono.sdk.flights.ui.items.delegates

import app.binding.AirportItemBinding
import app.binding.CityItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.domain.flights.Type
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.TravelIconSet
import app.ui.items.AirportItem
import app.ui.items.AlreadySearchedAirportItem
import app.ui.items.SearchAirportBigItem

/**
 * Handles AlreadySearchedAirportItem rows; the icon is picked on every bind because it depends on
 * the airport type.
 */
internal fun createAirportDelegate(onClickCallback: (airport: AirportDTO) -> Unit): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<AlreadySearchedAirportItem, Item, AirportItemBinding>(
        { layoutInflater, parent -> AirportItemBinding.inflate(layoutInflater, parent, false) }
    ) {
        bind { _ ->
            binding.apply {
                val airport = item.airport

                icon.setImageResource(
                    when (item.airport.type) {
                        Type.AIRPORT -> TravelIconSet.TicketsIcons.getIconForConfig()
                        else -> TravelIconSet.MapPinIcons.getIconForConfig()
                    }
                )

                // Non-airport types always take the plain name.
                val title = when (item.airport.type) {
                    Type.AIRPORT -> {
                        // The main airport name wins unless it is null or empty while name is not.
                        // For example, a null mainAirportName with a present name gives name. If
                        // both are empty, mainAirportName is used, and orEmpty below turns it into
                        // an empty title.
                        if (item.airport.mainAirportName.isNullOrEmpty() && item.airport.name.isNotEmpty())
                            item.airport.name
                        else
                            item.airport.mainAirportName
                    }
                    else -> airport.name
                }

                airportName.text = getString(
                    R.string.ta_search_airports_item_name,
                    title.orEmpty(),
                    item.airport.code,
                )
                countryName.text = item.airport.countryName

                // Set again on every bind so the click delivers the airport of the item currently
                // shown.
                binding.root.setOnClickListener {
                    onClickCallback(item.airport)
                }
            }
        }
    }

/**
 * Handles SearchAirportBigItem rows, whose title always uses the plain airport name.
 */
internal fun createNearbyAirportDelegate(onClickCallback: (airport: AirportDTO) -> Unit): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<SearchAirportBigItem, Item, AirportItemBinding>(
        { layoutInflater, parent -> AirportItemBinding.inflate(layoutInflater, parent, false) }
    ) {
        bind { _ ->
            binding.apply {
                airportName.text = getString(
                    R.string.ta_search_airports_item_name,
                    item.airport.name,
                    item.airport.code,
                )
                countryName.text = item.airport.countryName

                icon.setImageResource(
                    when {
                        // The flags are checked in order, so an item with both hideArrowForward (a
                        // standalone airport) and styledSubtitle (a nearby place) shows the tickets icon.
                        item.hideArrowForward -> TravelIconSet.TicketsIcons.getIconForConfig()
                        item.styledSubtitle -> TravelIconSet.NearIcons.getIconForConfig()
                        else -> TravelIconSet.MapPinIcons.getIconForConfig()
                    }
                )

                binding.root.setOnClickListener {
                    onClickCallback(item.airport)
                }
            }
        }
    }

internal fun createCityDelegate(onClickCallback: (airport: AirportDTO) -> Unit): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<AirportItem, Item, CityItemBinding>(
        { layoutInflater, parent -> CityItemBinding.inflate(layoutInflater, parent, false) }
    ) {
        // City rows always show the same icon, so it is set once when the holder is created rather
        // than on each bind.
        binding.icon.setImageResource(TravelIconSet.TicketsIcons.getIconForConfig())

        bind { _ ->
            binding.apply {
                val airport = item.airport
                // Fallback chain: a non-empty mainAirportName, else a non-empty name, else
                // cityName. For example, an empty mainAirportName and an empty name give cityName.
                val title = when {
                    airport.mainAirportName?.isNotEmpty() == true ->
                        item.airport.mainAirportName
                    airport.mainAirportName?.isNotEmpty() != true && airport.name.isNotEmpty() ->
                        item.airport.name
                    else -> item.airport.cityName
                }

                airportName.text = getString(
                    R.string.ta_search_airports_item_name,
                    title.orEmpty(),
                    item.airport.code,
                )

                // Rebound on every bind so the callback receives the airport of the row as
                // currently bound.
                binding.root.setOnClickListener {
                    onClickCallback(item.airport)
                }
            }
        }
    }
