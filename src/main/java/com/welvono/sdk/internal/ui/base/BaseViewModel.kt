/*
 * A wish-to-state store. Wishes queue in an unlimited channel, are reduced one at a time in
 * arrival order on viewModelScope, and each result replaces the state. One-off side effects travel
 * through a separate buffered channel.
 */
package com.welvono.sdk.internal.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

abstract class BaseViewModel<Wish, State, SideEffect> : ViewModel() {

    /**
     * Read only when a wish is reduced, so a subclass may initialize it after this base
     * constructor runs.
     */
    protected abstract val _state: MutableStateFlow<State>
    protected abstract fun reduce(wish: Wish): State
    val state: StateFlow<State>
        get() = _state
    /**
     * trySend on a full buffer returns failure, and sendEffect ignores it, so the effect is
     * dropped.
     */
    protected val sideEffectChannel = Channel<SideEffect>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each effect to only one collector.
     */
    val sideEffectFlow: Flow<SideEffect> = sideEffectChannel.receiveAsFlow()

    /**
     * Unlimited capacity means trySend in sendWish never fails for lack of room.
     */
    val intentions: Channel<Wish> = Channel(Channel.UNLIMITED)

    init {
        // consumeAsFlow allows a single collection, which is this one, and it cancels the channel
        // when viewModelScope ends.
        intentions
            .consumeAsFlow()
            .map { reduce(it) }
            .onEach { _state.value = it }
            .launchIn(viewModelScope)
    }

    internal fun <SideEffect> BaseViewModel<*, *, SideEffect>.sendEffect(effect: SideEffect) {
        sideEffectChannel.trySend(effect)
    }
}

internal fun <Wish> BaseViewModel<Wish, *, *>.sendWish(wish: Wish) {
    intentions.trySend(wish)
}
