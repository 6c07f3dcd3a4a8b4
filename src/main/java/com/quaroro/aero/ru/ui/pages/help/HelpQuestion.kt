/*
 * Holds one help entry: a localized title and body, an optional destination string, and a
 * seller-links flag.
 */
package com.quaroro.aero.ru.ui.pages.help

import com.quaroro.aero.ru.ui.pages.catalog.L10n

data class HelpQuestion(
    val id: String,
    val title: L10n,
    val body: L10n,
    val destination: String? = null,
    val showsSellerLinks: Boolean = false,
)
