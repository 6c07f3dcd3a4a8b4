/*
 * Holds the bilingual texts for an agencies page as Russian and English pairs, and the agency list
 * the agencies pages search and open. The pages read every member directly.
 */
package com.quaroro.aero.ru.ui.pages.agencies

import com.quaroro.aero.ru.ui.pages.catalog.L10n

object AgenciesCatalog {
    val title = L10n("Агентства", "Agencies")
    val subtitle = L10n(
        ru = "Сайты агентств: билет, возврат и поддержка",
        en = "Agency websites: ticket, refund and support"
    )
    /**
     * Tells users to search by the seller name as it appears on the receipt or payment SMS, not by
     * a brand name.
     */
    val searchHint = L10n(
        ru = "Введите наименование продавца, указанное в чеке или в СМС об оплате.",
        en = "Enter the seller name shown on the receipt or in the payment SMS."
    )
    val footer = L10n(
        ru = "Не нашли своего продавца? Вы можете обратиться в поддержку: откройте раздел «О приложении» и нажмите кнопку «Саппорт». В письме обязательно укажите, откуда и куда вы летите, даты поездки и приложите чек об оплате. Время ответа — от нескольких минут до 48 часов в зависимости от загруженности и ситуации.",
        en = "Can't find your seller? You can contact support: open About the app and tap Support. In the email, include where you are flying from and to, the travel dates, and attach the payment receipt. Reply time is from a few minutes to 48 hours, depending on the load and the situation."
    )
    /**
     * The %d placeholder takes the count of matching agencies when the text is formatted, so
     * "Found: 3" for three matches.
     */
    val found = L10n("Найдено: %d", "Found: %d")
    val siteTitle = L10n("Сайт", "Website")
    val bookingTitle = L10n("Где мой билет", "Where is my ticket")
    val refundTitle = L10n("Возврат и обмен", "Refund and exchange")
    val supportTitle = L10n("Поддержка", "Support")
    val phoneTitle = L10n("Телефон", "Phone")
    val emailTitle = L10n("Email", "Email")
    /**
     * The sellers a user can look up: each has its website and support links and short notes on
     * where the ticket and the refund are found. Ids are unique (they key the list and the detail
     * route).
     */
    val agencies: List<Agency> = listOf(
        agency("kupibilet", L10n("Купибилет", "Kupibilet"), L10n("Kupibilet", "Kupibilet"), "https://www.kupibilet.ru/"),
        agency("ozon_travel", L10n("Ozon Travel", "Ozon Travel"), L10n("Ozon", "Ozon"), "https://www.ozon.ru/travel/"),
        agency("onetwotrip", L10n("OneTwoTrip", "OneTwoTrip"), L10n("OneTwoTrip", "OneTwoTrip"), "https://www.onetwotrip.com/"),
        agency("tutu", L10n("Туту.ру", "Tutu.ru"), L10n("Tutu.ru", "Tutu.ru"), "https://www.tutu.ru/avia/"),
    )

    private fun agency(id: String, name: L10n, receipt: L10n, site: String) = Agency(
        id = id,
        name = name,
        receipt = receipt,
        rows = listOf(
            AgencyRow(AgencyRowKind.SITE, siteTitle, null, AgencyLink(site, site)),
            AgencyRow(
                AgencyRowKind.BOOKING, bookingTitle,
                L10n("Билет и номер заказа приходят на почту, указанную при покупке, и видны в личном кабинете на сайте.",
                    "The ticket and the order number are sent to the email given at purchase and are shown in your account on the website."),
                null,
            ),
            AgencyRow(
                AgencyRowKind.REFUND, refundTitle,
                L10n("Возврат и обмен оформляются у продавца билета: в личном кабинете или через его поддержку.",
                    "Refunds and exchanges are made with the ticket seller: in your account or through its support."),
                null,
            ),
            AgencyRow(AgencyRowKind.SUPPORT, supportTitle, null, AgencyLink(site, site)),
        ),
    )
}
