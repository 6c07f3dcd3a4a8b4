/*
 * Turns a price as the screens show it ("1 234,50 €", "+300 $") into the plain number analytics
 * events carry ("1234.50", "300"): digits and one decimal point, with the currency, spaces and
 * signs left out.
 */
package com.welvono.sdk.flights.ui.utils

internal object PriceFormatter {

    fun format(price: String): String {
        val number = price.filter { it.isDigit() || it == '.' || it == ',' }
        // A separator followed by exactly two digits is the decimal part; any other one groups
        // thousands.
        val decimal = number.lastIndexOfAny(charArrayOf('.', ',')).takeIf { it >= 0 && number.length - it == 3 }
        return if (decimal == null) {
            number.filter { it.isDigit() }
        } else {
            number.substring(0, decimal).filter { it.isDigit() } + "." + number.substring(decimal + 1)
        }
    }
}
