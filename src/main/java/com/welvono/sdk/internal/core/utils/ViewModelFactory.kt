/*
 * Dagger-backed factory that creates a ViewModel by looking up its exact class in an injected map
 * of providers.
 */
package com.welvono.sdk.internal.core.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

internal class ViewModelFactory @Inject constructor(
    private val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup uses the exact class, so a subclass or unregistered class fails here with
        // IllegalArgumentException.
        val creator = viewModels[modelClass]
            ?: throw IllegalArgumentException("model class $modelClass not found")
        return creator.get() as T
    }
}
