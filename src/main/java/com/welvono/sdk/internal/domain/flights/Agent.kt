/*
 * A ticket seller (booking agent) as the ticket card shows it: the agent's id from the search
 * results and its name, already localized for display.
 */
package com.welvono.sdk.internal.domain.flights

public data class Agent(
    val agentId: Int,
    val title: String
)
