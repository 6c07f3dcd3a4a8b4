/*
 * Checks that baggage descriptions are filled in consistently across a list of tariffs.
 */
package app.ui.items

internal fun List<SellerTariffItem>.areTermsValid(): Boolean {
    // For example, one tariff with descriptions and one without makes both none and all false, so
    // the list fails; an empty list passes through none.
    val existsTerms = { tariffItem: SellerTariffItem ->
        val bagTo = tariffItem.toBaggageInfo
        val bagFrom = tariffItem.fromBaggageInfo
        if (bagFrom != null) {
            bagTo.description.isNotEmpty() && bagFrom.description.isNotEmpty()
        } else {
            bagTo.description.isNotEmpty()
        }
    }
    // Valid when terms are present either for every tariff or for none of them
    return none(existsTerms) || all(existsTerms)
}
