/*
 * Holds the bilingual texts for an agencies page as Russian and English pairs, and an agency list
 * filled in later. All members are private to this singleton.
 */
package com.quaroro.aero.ru.ui.pages.agencies

import com.quaroro.aero.ru.ui.pages.catalog.L10n

object AgenciesCatalog {
    private val title = L10n("Агентства", "Agencies")
    private val subtitle = L10n(
        ru = "Сайты агентств: билет, возврат и поддержка",
        en = "Agency websites: ticket, refund and support"
    )
    /**
     * Tells users to search by the seller name as it appears on the receipt or payment SMS, not by
     * a brand name.
     */
    private val searchHint = L10n(
        ru = "Введите наименование продавца, указанное в чеке или в СМС об оплате.",
        en = "Enter the seller name shown on the receipt or in the payment SMS."
    )
    private val footer = L10n(
        ru = "Не нашли своего продавца? Вы можете обратиться в поддержку: откройте раздел «О приложении» и нажмите кнопку «Саппорт». В письме обязательно укажите, откуда и куда вы летите, даты поездки и приложите чек об оплате. Время ответа — от нескольких минут до 48 часов в зависимости от загруженности и ситуации.",
        en = "Can't find your seller? You can contact support: open About the app and tap Support. In the email, include where you are flying from and to, the travel dates, and attach the payment receipt. Reply time is from a few minutes to 48 hours, depending on the load and the situation."
    )
    /**
     * The %d placeholder takes the count of matching agencies when the text is formatted, so
     * "Found: 3" for three matches.
     */
    private val found = L10n("Найдено: %d", "Found: %d")
    private val siteTitle = L10n("Сайт", "Website")
    private val bookingTitle = L10n("Где мой билет", "Where is my ticket")
    private val refundTitle = L10n("Возврат и обмен", "Refund and exchange")
    private val supportTitle = L10n("Поддержка", "Support")
    private val phoneTitle = L10n("Телефон", "Phone")
    private val emailTitle = L10n("Email", "Email")
    /**
     * Because this is lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var agencies: List<Agency>
}
