/*
 * Builds an adapter delegate that shows a ZeroDataItem as a row with an image, a title, a
 * subtitle, an optional action button and an optional retry button. The callbacks and button text
 * are captured when the delegate is created, so every row of that adapter shares them, and the
 * item supplies only resource ids.
 */
package app.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import app.binding.ErrorItemBinding
import app.model2.ZeroDataItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item

internal fun createErrorDelegate(
    onButtonClickCallBack: (() -> Unit)? = null,
    buttonText: Int? = null,
    onRetryClickCallBack: (() -> Unit)? = null,
): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<ZeroDataItem, Item, ErrorItemBinding>(::inflateBinding, { item, _, _ -> item is ZeroDataItem
    }, { parent -> LayoutInflater.from(parent.context) }, {
        bindViewHolder(
            onRetryClickCallBack = onRetryClickCallBack,
            onButtonClickCallBack = onButtonClickCallBack,
            buttonText = buttonText,
            holder = this,
        )
    })

private fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup) =
    ErrorItemBinding.inflate(inflater, viewGroup, false)

/**
 * The retry listener is attached once, when the holder is created. Item content and the action
 * button are set inside bind, which runs for each item shown in the holder.
 */
private fun bindViewHolder(
    onRetryClickCallBack: (() -> Unit)?,
    onButtonClickCallBack: (() -> Unit)?,
    buttonText: Int?,
    holder: AdapterDelegateViewBindingViewHolder<ZeroDataItem, ErrorItemBinding>,
) {
    holder.binding.retryButton.setOnClickListener {
        onRetryClickCallBack?.invoke()
    }
    holder.bind {
        holder.binding.image.setImageDrawable(
            AppCompatResources.getDrawable(
                holder.itemView.context, holder.item.image
            )
        )
        holder.binding.title.text = holder.itemView.context.getText(holder.item.title)
        holder.binding.subtitle.text = holder.itemView.context.getText(holder.item.subtitle)
        // The button appears only when both a callback and a text resource are given; a text
        // without a callback, for example, leaves it GONE.
        if (onButtonClickCallBack != null && buttonText != null) {
            holder.binding.button.text = holder.context.getString(buttonText)
            holder.binding.button.visibility = View.VISIBLE
            holder.binding.button.setOnClickListener {
                onButtonClickCallBack.invoke()
            }
        } else {
            holder.binding.button.visibility = View.GONE
        }
        // Visibility depends only on whether a retry callback exists, which matches the listener
        // set at creation.
        holder.binding.retryButton.visibility =
            if (onRetryClickCallBack == null) View.GONE else View.VISIBLE
    }
}
