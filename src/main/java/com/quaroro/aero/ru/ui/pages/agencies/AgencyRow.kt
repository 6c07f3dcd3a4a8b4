package com.quaroro.aero.ru.ui.pages.agencies

import com.quaroro.aero.ru.ui.pages.catalog.L10n

// One row on an agency page. `link` set → an outbound link; `detail` → plain text.
data class AgencyRow(
    val kind: AgencyRowKind,
    val title: L10n,
    val detail: L10n?,
    val link: AgencyLink?,
)
