/*
 * Adapter delegate that shows BannerItem rows as an Appodeal banner for the given placement.
 */
package app.adapter.delegates

import android.app.Activity
import android.view.LayoutInflater
import app.binding.CarrierDesignator
import app.model2.BannerItem
import com.appodeal.ads.Appodeal
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item

/**
 * Баннер
 */
fun createBannerDelegate(placement: String): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<BannerItem, Item, CarrierDesignator>(
        { layoutInflater, parent -> CarrierDesignator.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is BannerItem },
        block = {
            // Runs once per created view holder, so the banner is added and shown here, not per
            // bind; the cast requires root.context to be an Activity.
            val root = binding.root
            root.addView(Appodeal.getBannerView(root.context))
            // 64 - показ баннера во View, добавленной выше
            Appodeal.show(root.context as Activity, 64, placement)
            // Item has no data to bind.
            bind { }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
