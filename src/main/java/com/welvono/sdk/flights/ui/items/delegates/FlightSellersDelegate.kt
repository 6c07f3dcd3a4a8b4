/*
 * Builds seller cards for the flight results list, each holding its own nested list of tariff
 * cards. createDelegate matches SellerItem, and initHolder gives each card view one nested
 * ListDelegationAdapter whose only delegate draws SellerTariffItem tariffs. On bind, bindSeller
 * sets the seller name and replaces the nested list with that seller's tariffs. A buy tap travels
 * upward: handleBuyClick yields proposal id, price and a baggage flag, and onSellerClick adds the
 * bound seller's name for the outer four-argument callback.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.Dimens
import com.welvono.sdk.internal.ui.utils.TravelIconSet
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getStrokeRoundRectDrawable
import databinding.FlightCardBinding
import app.binding.SellersBinding
import app.ui.items.SellerItem
import app.ui.items.SellerTariffItem
import kotlin.LazyThreadSafetyMode

internal object FlightSellersDelegate {

    private fun initHolder(
        onClickCallback: (String, String, Boolean, String) -> Unit,
        holder: AdapterDelegateViewBindingViewHolder<SellerItem, SellersBinding>,
    ) {
        // One nested adapter per card view, created without locking and reused for every item this
        // holder binds later. The next lines touch it at once, so it is built during holder setup.
        val adapter by lazy(LazyThreadSafetyMode.NONE) {
            createSellersAdapter(onClickCallback, holder)
        }

        // With no item animator, the full refresh in bindSeller swaps tariff rows without change
        // animations.
        holder.binding.tariffsList.itemAnimator = null
        holder.binding.tariffsList.adapter = adapter

        holder.bind { payloads -> bindSeller(holder, adapter, payloads) }
    }

    private fun onSellerClick(
        onClickCallback: (String, String, Boolean, String) -> Unit,
        holder: AdapterDelegateViewBindingViewHolder<SellerItem, SellersBinding>,
        proposalId: String,
        price: String,
        hasBaggage: Boolean,
    ) {
        // holder.item is read when the tap happens, not when the adapter was made. After
        // recycling, the name therefore matches the seller the card currently shows.
        onClickCallback(proposalId, price, hasBaggage, holder.item.sellerName)
    }

    private fun createSellersAdapter(
        onClickCallback: (String, String, Boolean, String) -> Unit,
        holder: AdapterDelegateViewBindingViewHolder<SellerItem, SellersBinding>,
    ): ListDelegationAdapter<List<Item>> {
        return ListDelegationAdapter(
            AdapterDelegatesManager<List<Item>>().apply {
                // The layout resource doubles as the view-type key. This is the nested manager's
                // only delegate, so every row the nested list draws is a tariff card.
                addDelegate(
                    SellerTariffItem.layoutRes,
                    createFlightDelegate { proposalId, price, hasBaggage ->
                        onSellerClick(onClickCallback, holder, proposalId, price, hasBaggage)
                    },
                )
            }
        )
    }

    fun createDelegate(
        onClickCallback: (String, String, Boolean, String) -> Unit,
    ): AdapterDelegate<List<Item>> =
        adapterDelegateViewBinding<SellerItem, Item, SellersBinding>(
            viewBinding = ::createBinding,
            on = { item, _, _ -> item is SellerItem },
            block = { initHolder(onClickCallback, this) }
        )

    private fun bindSeller(
        holder: AdapterDelegateViewBindingViewHolder<SellerItem, SellersBinding>,
        adapter: ListDelegationAdapter<List<Item>>,
        @Suppress("UNUSED_PARAMETER") payloads: List<Any>,
    ) {
        holder.binding.apply {
            sellerTitle.text = holder.item.sellerName
            // setItems replaces the whole tariff list, and notifyDataSetChanged redraws every row
            // because no diffing is done here.
            adapter.setItems(holder.item.sellersTariffsItems)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Uses layout-resource inflation rather than view binding, so initFlightHolder binds
     * FlightCardBinding onto the already inflated itemView.
     */
    fun createFlightDelegate(
        onBuyClick: (String, String, Boolean) -> Unit,
    ): AdapterDelegate<List<Item>> =
        adapterDelegate<SellerTariffItem, Item>(
            layout = SellerTariffItem.layoutRes,
            on = { item, _, _ -> item is SellerTariffItem },
            block = { initFlightHolder(onBuyClick, this) }
        )

    private fun handleBuyClick(
        onBuyClick: (String, String, Boolean) -> Unit,
        holder: AdapterDelegateViewHolder<SellerTariffItem>,
        @Suppress("UNUSED_PARAMETER") view: View,
    ) {
        // The baggage flag is true when either leg lists baggage. An outbound "" with a return "1
        // x 23 kg" gives true, while an outbound "" with no return info gives false.
        with(holder.item) {
            onBuyClick(
                proposalId,
                price,
                toBaggageInfo.baggage.isNotEmpty() || fromBaggageInfo?.baggage?.isNotEmpty() == true,
            )
        }
    }

    private fun initFlightHolder(
        onBuyClick: (String, String, Boolean) -> Unit,
        holder: AdapterDelegateViewHolder<SellerTariffItem>,
    ) {
        // Bound once per holder, so the listener and background below are set once and reused
        // across binds; the listener reads holder.item at tap time.
        val binding = FlightCardBinding.bind(holder.itemView)
        binding.buyButton.setOnClickListener {
            handleBuyClick(onBuyClick, holder, it)
        }
        // All four corners use the same radius, and the stroke is coloured from the theme's
        // ta_divider attribute.
        binding.root.background = getStrokeRoundRectDrawable(
            Dimens.CardRadius.toFloat(),
            Dimens.CardRadius.toFloat(),
            Dimens.CardRadius.toFloat(),
            Dimens.CardRadius.toFloat(),
            holder.context.getColorFromAttr(com.welvono.sdk.R.attr.ta_divider),
        )
        holder.bind { payloads -> bindFlight(binding, holder, payloads) }
    }

    // Fills the baggage and hand luggage rows of the outbound or the return leg.
    private fun bindLegPrices(
        context: Context,
        item: SellerTariffItem,
        binding: FlightCardBinding,
        isReturnFlight: Boolean
    ) {
        // Declared without initialisers; the branches below assign each one exactly once, which
        // the compiler checks.
        val hasBaggage: Boolean
        val baggageText: String
        val baggageTextColor: Int
        val baggageIconRes: Int
        val baggageIconColor: ColorStateList

        // Outbound baggage is a non-null string. Return info may be null, and a null object and
        // null or empty baggage all count as no baggage.
        if (!isReturnFlight) {
            hasBaggage = item.toBaggageInfo.baggage.isNotEmpty()
        } else {
            hasBaggage = item.fromBaggageInfo?.baggage?.isNotEmpty() == true
        }

        // Present baggage shows its text in the normal colour with the luggage icon. Absent
        // baggage shows the no-baggage string, with text and icon tinted from ta_error.
        if (hasBaggage) {
            if (!isReturnFlight) {
                baggageText = item.toBaggageInfo.baggage
            } else {
                // Reached only when hasBaggage is true, so fromBaggageInfo and its baggage are
                // non-null here; the elvis operator keeps the type String.
                baggageText = item.fromBaggageInfo?.baggage ?: ""
            }
            baggageTextColor = context.getColorFromAttr(com.welvono.sdk.R.attr.ta_onSurfacePrimary)
            baggageIconRes = TravelIconSet.LuggageIcons.getIconForConfig()
            baggageIconColor = ColorStateList.valueOf(
                context.getColorFromAttr(com.welvono.sdk.R.attr.ta_onSurfaceSecondary)
            )
        } else {
            baggageText = context.getString(com.welvono.sdk.R.string.ta_seller_no_baggage)
            baggageTextColor = context.getColorFromAttr(com.welvono.sdk.R.attr.ta_error)
            baggageIconRes = TravelIconSet.NoLuggageIcons.getIconForConfig()
            baggageIconColor = ColorStateList.valueOf(
                context.getColorFromAttr(com.welvono.sdk.R.attr.ta_error)
            )
        }

        val baggageTextView: TextView
        val baggageIconView: ImageView

        // Outbound and return rows are separate views in the same FlightCardBinding; the flag only
        // picks which pair receives the values.
        if (!isReturnFlight) {
            baggageTextView = binding.baggageText
            baggageIconView = binding.baggageIcon
        } else {
            baggageTextView = binding.returnBaggageText
            baggageIconView = binding.returnBaggageIcon
        }

        baggageTextView.text = baggageText
        baggageTextView.setTextColor(baggageTextColor)
        baggageIconView.imageTintList = baggageIconColor
        baggageIconView.setImageDrawable(
            AppCompatResources.getDrawable(context, baggageIconRes)
        )

        val isHandLuggage: Boolean
        val handLuggageText: String
        val handLuggageTextColor: Int
        val handLuggageIconRes: Int
        val handLuggageIconColor: ColorStateList

        if (!isReturnFlight) {
            isHandLuggage = item.toBaggageInfo.handLuggage.isNotEmpty()
        } else {
            // A null fromBaggageInfo makes isNullOrEmpty true, so the return leg then shows the
            // no-hand-luggage text in the error colour.
            isHandLuggage = item.fromBaggageInfo?.handLuggage.isNullOrEmpty().not()
        }

        if (isHandLuggage) {
            handLuggageText = if (!isReturnFlight) item.toBaggageInfo.handLuggage else item.fromBaggageInfo?.handLuggage ?: ""
            handLuggageTextColor = context.getColorFromAttr(com.welvono.sdk.R.attr.ta_onSurfacePrimary)
            handLuggageIconRes = TravelIconSet.HandLuggageIcons.getIconForConfig()
            handLuggageIconColor = ColorStateList.valueOf(
                context.getColorFromAttr(com.welvono.sdk.R.attr.ta_onSurfaceSecondary)
            )
        } else {
            handLuggageText = context.getString(com.welvono.sdk.R.string.ta_seller_no_hand_luggage)
            handLuggageTextColor = context.getColorFromAttr(com.welvono.sdk.R.attr.ta_error)
            handLuggageIconRes = TravelIconSet.NoHandLuggageIcons.getIconForConfig()
            handLuggageIconColor = ColorStateList.valueOf(
                context.getColorFromAttr(com.welvono.sdk.R.attr.ta_error)
            )
        }

        val handLuggageTextView: TextView
        val handLuggageIconView: ImageView
        val handLuggageSizeTextView: TextView

        if (!isReturnFlight) {
            handLuggageTextView = binding.handLuggageText
            handLuggageIconView = binding.handLuggageIcon
            handLuggageSizeTextView = binding.handLuggageSizeText
        } else {
            handLuggageTextView = binding.returnHandLuggageText
            handLuggageIconView = binding.returnHandLuggageIcon
            handLuggageSizeTextView = binding.returnHandLuggageSizeText
        }

        handLuggageTextView.text = handLuggageText
        handLuggageTextView.setTextColor(handLuggageTextColor)

        val handLuggageSizeVisibility: Int

        // The size line shows only for a non-empty size: "55x40x20" stays visible, while "" or a
        // null return value hides it.
        if (!isReturnFlight) {
            handLuggageSizeVisibility = if (item.toBaggageInfo.handLuggageSize.isNotEmpty())
                View.VISIBLE else View.GONE
        } else {
            val baggageSizeFrom = item.fromBaggageInfo?.handLuggageSize
            handLuggageSizeVisibility = if (baggageSizeFrom.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        handLuggageSizeTextView.visibility = handLuggageSizeVisibility

        // For the return leg this can set null text, which happens only when the size row was just
        // hidden above.
        handLuggageSizeTextView.text = if (!isReturnFlight) {
            item.toBaggageInfo.handLuggageSize
        } else {
            item.fromBaggageInfo?.handLuggageSize
        }

        handLuggageIconView.setImageResource(handLuggageIconRes)
        handLuggageIconView.imageTintList = handLuggageIconColor
    }

    private fun bindFlight(
        binding: FlightCardBinding,
        holder: AdapterDelegateViewHolder<SellerTariffItem>,
        @Suppress("UNUSED_PARAMETER") payloads: List<Any>,
    ) {
        with(binding) {
            // A non-empty fromTerms marks a round trip, so the return block is shown and its rows
            // are bound. For a one-way tariff the block is hidden and its rows are not rebound.
            returnFlightView.visibility = if (holder.item.fromTerms.isNotEmpty()) View.VISIBLE else View.GONE

            bindLegPrices(holder.context, holder.item, binding, false)
            if (holder.item.fromTerms.isNotEmpty()) {
                bindLegPrices(holder.context, holder.item, binding, true)
            }

            // The label is the ta_sellers_btn_buy format string with the tariff price as its
            // argument.
            buyButton.text = holder.getString(
                com.welvono.sdk.R.string.ta_sellers_btn_buy,
                holder.item.price,
            )
        }
    }

    private fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): SellersBinding {
        // Passing false leaves attaching the view to RecyclerView.
        return SellersBinding.inflate(layoutInflater, parent, false)
    }
}
