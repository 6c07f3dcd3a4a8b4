/*
 * Supplies the CreationExtras used when a view model is obtained for a fragment.
 */
package com.welvono.sdk.flights.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelExtrasLambda(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override operator fun invoke(): CreationExtras {
        // The owner is resolved only when the producer is absent or returns null, and an owner
        // without default extras falls back to empty extras.
        return this.extrasProducer?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
