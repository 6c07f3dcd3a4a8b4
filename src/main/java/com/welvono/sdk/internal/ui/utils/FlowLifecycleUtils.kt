/*
 * Ties Flow collection to a LifecycleOwner. One helper uses flowWithLifecycle; the other two build
 * a LifecycleFlowCollector, which restarts collection on every start.
 */
package com.welvono.sdk.internal.ui.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Collects only while the owner is at least STARTED; the job runs in lifecycleScope, so it ends
 * when the owner is destroyed.
 */
internal fun <T> Flow<T>.collectInLifecycle(
    lifecycleOwner: LifecycleOwner,
    block: suspend (T) -> Unit,
) {
    flowWithLifecycle(lifecycleOwner.lifecycle)
        .onEach(block)
        .launchIn(lifecycleOwner.lifecycleScope)
}

internal fun <T> Flow<T>.lifecycleCollectorOf(
    lifecycleOwner: LifecycleOwner,
    collector: suspend (T) -> Unit,
) = LifecycleFlowCollector(
    lifecycleOwner = lifecycleOwner,
    flow = this,
    collector = collector,
)

/**
 * The collector is empty, so the flow runs only for its upstream side effects while the owner is
 * started, and its values are dropped.
 */
internal inline fun <reified T> Flow<T>.discardingLifecycleCollector(lifecycleOwner: LifecycleOwner) = LifecycleFlowCollector(
    lifecycleOwner = lifecycleOwner,
    flow = this,
    collector = {},
)
