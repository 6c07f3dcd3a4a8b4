/*
 * Runs areTermsValid on each seller's tariffs, skipping non-tariff entries, and fails at the first
 * seller that fails.
 */
package app.ui.items

internal fun List<SellerItem>.areAllTariffsValid(): Boolean {
    if (isEmpty()) return true
    forEach { sellerItem ->
        val fareList = sellerItem.sellersTariffsItems
            .filterIsInstance<SellerTariffItem>()
        if (!fareList.areTermsValid()) return false
    }
    return true
}
