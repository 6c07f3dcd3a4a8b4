/*
 * Drives a ticket purchase flow. A Buy request starts a link fetch, and the fetch reports back by
 * sending LinkLoaded or Failure into the same intention channel that reduce handles. Reduce both
 * returns the next state and starts work, so one intention may trigger further intentions. The
 * last Buy is kept so Retry can replay it, and a loaded link is handed on as a Redirect side
 * effect.
 */
package com.welvono.sdk.flights.ui.viewmodels

import airports.PageFetcher
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.error.AppException
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.utils.isOnline
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class FlightsViewModel @Inject constructor(
    private val context: Context,
    private val buyTicketLinkUseCase:PageFetcher
) : BaseViewModel<FlightsViewModel.Intention, FlightsViewModel.State, FlightsViewModel.SideEffect>() {

    /**
     * This is never cleared, so Retry after a success repeats the last Buy, and Retry while online
     * before any Buy does nothing.
     */
    private var pendingIntention:Intention?= null

    override val _state = MutableStateFlow(State())

    override fun reduce(wish: Intention): FlightsViewModel.State {

        return state.value.run {

            when(wish) {

                is Intention.Buy -> {

                    pendingIntention = wish
                    fetchBuyLink(wish.resultsUrl,wish.searchId,wish.proposalId)

                    // The error is cleared so an earlier failure stops showing while the new fetch
                    // runs.
                    copy(loading = true, error = null)
                }

                is Intention.LinkLoaded -> {

                    sideEffectChannel.trySend(SideEffect.Redirect(wish.url,wish.method,wish.params))

                    copy(
                        loading = false,
                        url = wish.url,
                        method = wish.method,
                        expireAt = wish.expireAt
                    )
                }

                is Intention.Failure -> copy(
                    loading = false,
                    error = wish.error,
                )

                Intention.Retry -> {


                    // When offline, a retry fails at once with a network error instead of
                    // replaying the Buy.
                    if(context.isOnline())
                        pendingIntention?.let { intentions.trySend(it) }

                    else
                        intentions.trySend(Intention.Failure(AppException.NetworkException(UnknownHostException())))

                    this
                }
            }
        }
    }

    private fun fetchBuyLink(resultsUrl:String,searchId:String,proposalId:String) {

        val BASE_URL = "https://"

        val url = "${BASE_URL}$resultsUrl/searches/$searchId/clicks/$proposalId"

        viewModelScope.launch {

            buyTicketLinkUseCase.fetchPage(url).apply {

                onSuccess {
                    intentions.trySend(Intention.LinkLoaded(it.url,it.method,it.params.buildQuery(),it.expireAt))
                }

                // Only a failed result has an exception, so each fetch sends exactly one of the
                // two intentions.
                exceptionOrNull()?.let { intentions.trySend(Intention.Failure(it)) }
            }

        }
    }

    sealed class SideEffect {

        class Redirect(
            val url: String, val method: String, val params: String,
        ) : SideEffect()
    }

    sealed class Intention {
        class Buy(val resultsUrl: String, val searchId: String, val proposalId: String) :
            Intention()

        class LinkLoaded(val url: String, val method: String, val params: String, val expireAt: Long) :
            Intention()

        object Retry : Intention()

        class Failure(val error: Throwable) : Intention()

    }

    data class State(
        val loading: Boolean = true,
        val error: Throwable? = null,
        val url: String = "",
        val method: String = "",
        val expireAt: Long = 0L,
    )
}

/**
 * Joins entries as key=value with &, so a map of a to 1 and b to 2 gives a=1&b=2, and an empty map
 * gives an empty string.
 */
private fun Map<String, String>.buildQuery() = toList().joinToString(separator = "&") { "${it.first}=${it.second}"}
