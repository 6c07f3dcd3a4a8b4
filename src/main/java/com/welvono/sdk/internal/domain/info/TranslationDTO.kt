/*
 * Holds the English translation of a name, which may be missing.
 */
package com.welvono.sdk.internal.domain.info

public data class TranslationDTO(
    val en: String?
)
