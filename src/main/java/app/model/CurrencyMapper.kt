/*
 * Converts the currency response into CurrencyDTO objects item by item, dropping incomplete items
 * and converting abbreviations only when present.
 */
package app.model

import com.welvono.sdk.internal.domain.info.AbbreviationDTO
import com.welvono.sdk.internal.domain.info.CurrencyDTO

fun CurrencyListResponse.toCurrencyList(): List<CurrencyDTO> {
    return meta.toCurrencyDtoList()
}

// Items without a code, a name or a sign are skipped.
fun CurrencyItem.toCurrencyDto(): CurrencyDTO? {
    // An empty code or name rejects the item, but an empty sign is kept because sign is only
    // checked for null.
    return if (code.isNullOrEmpty() || name.isNullOrEmpty() || sign == null) return null else
        CurrencyDTO(code, name, sign, format, popular, abbreviation?.toAbbreviationDto())
}

fun CurrencyAbbreviation.toAbbreviationDto(): AbbreviationDTO {
    return AbbreviationDTO(divider, fractionDigits, suffix)
}

fun List<CurrencyItem>.toCurrencyDtoList(): List<CurrencyDTO> {
    // mapNotNull keeps the input order, so an item without a sign turns a list of three into two.
    return mapNotNull(CurrencyItem::toCurrencyDto)
}
