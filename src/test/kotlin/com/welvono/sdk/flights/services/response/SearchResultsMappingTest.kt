package com.welvono.sdk.flights.services.response

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A results chunk as the search API sends it, read by Gson and mapped to the domain DTOs (the results screen rests on it). */
class SearchResultsMappingTest {

    private fun price(amount: Double) = """{"currency":"rub","amount":$amount}"""

    private fun proposal(id: String, price: String?) = """{"id":"$id",${price?.let { "\"price\":$it," } ?: ""}
        "price_per_person":${price(5000.0)},"unified_price":${price(10000.0)},"agent_id":7,"from_main_airline":true,
        "transfer_terms":[[{"is_virtual_interline":false}]],
        "flight_terms":{"0":{"fare_code":"Y","trip_class":"Y","is_charter":false,"merged_terms_info":{}}}}"""

    private fun body(tickets: String) = """{"chunk_id":"c1","last_update_timestamp":42,"order":"best",
        "tickets":[$tickets],"flight_legs":[],"airlines":{},"alliances":{},"direct_flights_v2":[],
        "places":{},"search_params":{"passengers":{"adults":2,"children":0,"infants":0},"trip_class":"Y","source_kind":"search"},
        "filter_boundaries":{},
        "agents":{"7":{"id":7,"code":"agent7","label":{"default":{"default":"Agent"}}},"8":{"id":8,"code":"nameless"}}}"""

    private fun map(tickets: String) =
        Gson().fromJson(body(tickets), SearchResultsResponseBody::class.java).mapSearchResults(isOver = false)

    @Test
    fun validTicketMapsWithItsProposalAndAgent() {
        val dto = map("""{"id":"t1","signature":"s1","segments":[{"segment_indexes":[0],"transfers":[]}],
            "proposals":[${proposal("p1", price(10000.0))}]}""")

        assertEquals(42L, dto.lastUpdateTimestamp)
        val ticket = dto.tickets.single()
        assertEquals("t1", ticket.id)
        val proposal = ticket.proposals.single()
        assertEquals(10000.0, proposal.price.value, 0.0)
        assertEquals(7, proposal.agentId)
        assertEquals(2, dto.searchParams.passengers.adults)
        // the agent without names is dropped, the other keeps its key
        assertEquals(setOf("7"), dto.agents.keys)
    }

    @Test
    fun incompleteRecordsAreDroppedNotThrown() {
        val dto = map("""{"id":"t1","signature":"s1","segments":[],"proposals":[${proposal("p1", null)}]},
            {"id":"t2","segments":[],"proposals":[]}""")

        // t2 has no signature: gone; t1 stays but its proposal without a price is filtered out
        val ticket = dto.tickets.single()
        assertEquals("t1", ticket.id)
        assertTrue(ticket.proposals.isEmpty())
        assertNull(dto.meta)
    }
}
