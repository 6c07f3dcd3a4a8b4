/*
 * Adapter delegate drawing ErrorItem rows in a full-screen error view whose retry action calls
 * retryCallback.
 */
package app.adapter.delegates

import android.view.LayoutInflater
import app.binding.ErrorLoadingFullscreenBinding
import app.model2.ErrorItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import timber.log.Timber

/**
 * Ошибка
 */
fun createErrorDelegate(
    retryCallback: () -> Unit
): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<ErrorItem, Item, ErrorLoadingFullscreenBinding>(
        { layoutInflater, parent -> ErrorLoadingFullscreenBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is ErrorItem },
        block = {
            // Set once per created view holder; all bound items share this callback.
            binding.errorView.setRetryCallback(retryCallback)
            bind {
                // Each bind logs the error, so a rebind logs it again.
                Timber.tag("myLogs").e(item.error)

                binding.errorView.bind(item)
                // A null bgColor leaves the view's current colour unchanged.
                item.bgColor?.let { binding.errorView.setBgColor(it) }
            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
