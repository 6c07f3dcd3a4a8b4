/*
 * Inserts id into a fixed image URL template that carries a 200:200 fill parameter.
 */
package com.welvono.sdk.flights.ui.utils

fun buildImageUrl(id: String): String {
    return "https://img.cdn.example/pics/night_square/${id}@png?rs=fill:200:200"
}
