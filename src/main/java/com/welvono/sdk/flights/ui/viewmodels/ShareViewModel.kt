/*
 * Drives the share sheet: it keeps the ticket screenshot's Uri and the ticket's link, and turns
 * the user's choice into one Share side effect carrying what to send: the screenshot with the link
 * as its text, or the link alone.
 */
package com.welvono.sdk.flights.ui.viewmodels

import android.net.Uri
import com.welvono.sdk.internal.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

internal class ShareViewModel @Inject constructor() :
    BaseViewModel<ShareViewModel.Wish, ShareViewModel.State, ShareViewModel.SideEffect>() {

    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    override fun reduce(wish: Wish): State = with(state.value) {
        when (wish) {
            is Wish.Init -> copy(screenshot = wish.screenshot, link = wish.link)
            Wish.ShareScreenshot -> {
                screenshot?.let { sideEffectChannel.trySend(SideEffect.Share(it, link)) }
                this
            }
            Wish.ShareLink -> {
                link?.let { sideEffectChannel.trySend(SideEffect.Share(null, it)) }
                this
            }
        }
    }

    sealed class Wish {
        class Init(val screenshot: Uri, val link: String?) : Wish()
        object ShareScreenshot : Wish()
        object ShareLink : Wish()
    }

    data class State(
        val screenshot: Uri? = null,
        val link: String? = null,
    ) {
        val hasLink: Boolean get() = !link.isNullOrEmpty()
    }

    sealed class SideEffect {
        /** An image Uri (null to send only text) and the text to send with it. */
        class Share(val screenshot: Uri?, val text: String?) : SideEffect()
    }
}
