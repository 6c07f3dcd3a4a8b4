/*
 * Helpers that create a ViewModel from a plain lambda by wrapping it in a NewInstanceFactory. They
 * ask ViewModelProvider for the instance by its class, so the store of the owner keeps it.
 */
package com.welvono.sdk.internal.core.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.welvono.sdk.internal.utils.createLazy

internal inline fun <reified T : ViewModel> ViewModelStoreOwner.viewModelLazy(noinline initializer: () -> T): Lazy<T> {
    return createLazy {
        viewModel(initializer)
    }
}

inline fun <reified T : ViewModel> ViewModelStoreOwner.viewModel(noinline initializer: () -> T): T {
    val factory = vmFactory(initializer)
    // ViewModelProvider returns the instance already stored for T, so the initializer runs only
    // when the store holds no T yet.
    return ViewModelProvider(this, factory)[T::class.java]
}

inline fun <VM: ViewModel> vmFactory(noinline initializer: () -> VM) : ViewModelProvider.NewInstanceFactory
    = object : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T
                = initializer.invoke() as T
    }
