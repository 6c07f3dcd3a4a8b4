/*
 * What one tariff includes on one direction of the trip, as the sellers sheet shows it: the
 * checked baggage ("1 × 23 kg", empty when there is none), the hand luggage and its size (empty
 * when unknown), and a one-line description of both (empty when the seller gave no terms at all).
 */
package com.welvono.sdk.flights.ui.builders

internal data class BaggageInfo(
    val baggage: String,
    val handLuggage: String,
    val handLuggageSize: String,
    val description: String,
)
