/*
 * List delegates of the saved flight searches page. A FavoriteFlightItem row shows the route, the
 * dates and the passengers; tapping an enabled (not expired) row opens the search, the remove
 * button deletes it either way. The empty page shows the ZeroDataItem's image, title and subtitle.
 */
package app.favorites.ui

import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.binding.FavoriteFlightBinding
import app.binding.ErrorItemBinding
import app.model2.ZeroDataItem
import app.ui.items.FavoriteFlightItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.DateUtils
import com.welvono.sdk.internal.ui.utils.getText

internal fun createFavoriteFlightDelegate(
    onClick: (TicketsInfo) -> Unit,
    onRemove: (TicketsInfo) -> Unit,
): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<FavoriteFlightItem, Item, FavoriteFlightBinding>(
        { inflater, parent -> FavoriteFlightBinding.inflate(inflater, parent, false) },
        { item, _, _ -> item is FavoriteFlightItem },
        { parent -> LayoutInflater.from(parent.context) },
    ) {
        // Listeners read the bound item when they fire, so recycled rows report their own search.
        binding.root.setOnClickListener { if (item.isEnabled) onClick(item.ticketsInfo) }
        binding.removeButton.setOnClickListener { onRemove(item.ticketsInfo) }

        bind {
            val info = item.ticketsInfo
            val from = info.from?.name.orEmpty()
            val to = info.to?.name.orEmpty()
            binding.route.text = getString(R.string.ta_favorite_flight_route, from, to)
            binding.dates.text = DateUtils.formatDateRange(info.dates).orEmpty()
            binding.passengers.text = getString(
                R.string.ta_passengers_info_text,
                info.passengersInfo.totalCount.toString(),
                getString(info.passengersInfo.flightType.getText()).lowercase()
            )
            // Expired searches stay listed but dimmed, and only their remove button works.
            binding.root.isEnabled = item.isEnabled
            binding.root.alpha = if (item.isEnabled) 1f else 0.5f
            binding.expired.isVisible = !item.isEnabled
        }
    }

internal fun createFavoritesZeroDataDelegate(): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<ZeroDataItem, Item, ErrorItemBinding>(
        { inflater, parent -> ErrorItemBinding.inflate(inflater, parent, false) },
        { item, _, _ -> item is ZeroDataItem },
        { parent -> LayoutInflater.from(parent.context) },
    ) {
        bind {
            binding.image.setImageResource(item.image)
            binding.title.setText(item.title)
            binding.subtitle.setText(item.subtitle)
        }
    }
