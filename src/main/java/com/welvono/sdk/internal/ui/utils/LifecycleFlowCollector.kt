/*
 * Registers a lifecycle observer when built. On every ON_START it launches a fresh collection in
 * the owner's lifecycleScope, and on ON_STOP it cancels that collection, so a cold flow starts
 * over each time the owner starts.
 */
package com.welvono.sdk.internal.ui.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class LifecycleFlowCollector<T>(
    lifecycleOwner: LifecycleOwner,
    private val flow: Flow<T>,
    private val collector: suspend (T) -> Unit,
) {
    private var collectJob: Job? = null

    init {
        // When the owner is already started, the lifecycle replays the missed events to the new
        // observer, so collection begins right away.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver(::onLifecycleEvent))
    }

    private fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                collectJob = owner.lifecycleScope.launch {
                    flow.collect(collector)
                }
            }

            Lifecycle.Event.ON_STOP -> {
                // Clearing the job reference leaves the next ON_START to launch a new job; the job
                // also ends when lifecycleScope is cancelled on destroy.
                collectJob?.cancel()
                collectJob = null
            }

            else -> Unit
        }
    }
}
