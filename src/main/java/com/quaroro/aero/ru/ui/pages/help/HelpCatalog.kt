/*
 * The help page's content: its fixed texts (menu title, search hints, empty-result text, the
 * sellers block of an answer) and the FAQ sections about searching and booking flights through the
 * app. A question with a destination opens that screen instead of an answer page ("agencies", or
 * an airline directory scope); showsSellerLinks adds the link to the agencies list under an answer.
 * Sections marked russianOnly are shown in the Russian locale only.
 */
package com.quaroro.aero.ru.ui.pages.help

import com.quaroro.aero.ru.ui.pages.agencies.AgenciesCatalog
import com.quaroro.aero.ru.ui.pages.airports.AirportDirectories
import com.quaroro.aero.ru.ui.pages.catalog.L10n

/**
 * The vals are L10n pairs, Russian first. The page resolves each one with text(russian) or text()
 * at display time, so switching locale needs no reload of this object.
 */
object HelpCatalog {
    /**
     * Title for the top bar of the help page.
     */
    val menuTitle = L10n("Помощь", "Help")
    /**
     * General hint for the search field. The baggage one below is an alternative wording for the
     * same field.
     */
    val searchHint = L10n("Например: возврат билета", "For example: refund a ticket")
    val searchHintBaggage = L10n("Например: норма багажа", "For example: baggage allowance")
    /**
     * Text for a search that leaves no question to show.
     */
    val searchEmpty = L10n(
        "Ничего не найдено. Попробуйте другие слова.",
        "Nothing found. Try other words.",
    )
    /**
     * Shown under the answer of every question with showsSellerLinks = true: booking_where,
     * booking_no_ticket and refund_how, three of the thirteen questions. Together with
     * agenciesLinkTitle it points the reader to the seller who took the payment.
     */
    val sellersBlockTitle = L10n(
        "Билет продаёт агентство или авиакомпания, на сайте которых вы оплатили заказ. Их контакты — в списке агентств.",
        "Your ticket is sold by the agency or airline whose website you paid on. Their contacts are in the agencies list.",
    )
    /**
     * Label of the link placed after sellersBlockTitle. It leads to the agencies list, the same
     * target as the refund_sellers question's destination "agencies".
     */
    val agenciesLinkTitle = L10n("Найти своего продавца", "Find your seller")

    /**
     * There are seven sections with thirteen questions (3, 3, 2, 1, 1, 2, 1). Section ids are the
     * keys StandardIcons.sectionIcon maps to icons. Only "airlines_cis" has russianOnly = true, so
     * an English locale sees six sections and eleven questions. Four questions carry a destination
     * ("agencies", "airlinesWorld", "airlines", "airlinesCis"). They borrow their title and body
     * from AgenciesCatalog or AirportDirectories, so the row reads like the screen it opens.
     * "airlines_cis" is both a section id and a question id. They live in separate lists, so
     * lookups by section and by question do not collide.
     */
    val sections: List<HelpSection> = listOf(
        HelpSection(
            id = "search",
            title = L10n("Поиск билетов", "Searching for flights"),
            russianOnly = false,
            questions = listOf(
                HelpQuestion(
                    id = "search_how",
                    title = L10n("Как найти авиабилет?", "How do I find a flight?"),
                    body = L10n(
                        "Откройте вкладку «Авиабилеты», выберите города вылета и прилёта, даты и пассажиров, затем нажмите «Найти». Мы покажем предложения авиакомпаний и агентств, самые дешёвые сверху.",
                        "Open the Flights tab, choose where you fly from and to, the dates and the passengers, then tap Search. We show the offers of airlines and agencies, cheapest first.",
                    ),
                ),
                HelpQuestion(
                    id = "search_cheapest_day",
                    title = L10n("Как найти самый дешёвый день для вылета?", "How do I find the cheapest day to fly?"),
                    body = L10n(
                        "Во вкладке «Календарь цен» выберите направление и месяц: для каждого дня показана самая низкая найденная цена, самый дешёвый день — первым.",
                        "In the Price calendar tab choose the route and the month: each day shows the lowest fare found, and the cheapest day comes first.",
                    ),
                ),
                HelpQuestion(
                    id = "search_anywhere",
                    title = L10n("Куда можно улететь дешевле всего?", "Where can I fly for the least money?"),
                    body = L10n(
                        "Вкладка «Куда угодно» показывает самые низкие цены из вашего города по всем направлениям. Их можно отфильтровать: внутренние или международные, в одну сторону или туда и обратно.",
                        "The Anywhere tab shows the lowest fares from your city to every destination. You can filter them: domestic or international, one way or round trip.",
                    ),
                ),
            ),
        ),
        HelpSection(
            id = "booking",
            title = L10n("Покупка билета", "Buying a ticket"),
            russianOnly = false,
            questions = listOf(
                HelpQuestion(
                    id = "booking_where",
                    title = L10n("Где купить билет?", "Where do I buy the ticket?"),
                    body = L10n(
                        "Приложение не продаёт билеты. Выберите предложение — откроется сайт агентства или авиакомпании, где вы оформите и оплатите заказ.",
                        "The app does not sell tickets. Choose an offer and the website of the agency or airline opens, where you book and pay.",
                    ),
                    showsSellerLinks = true,
                ),
                HelpQuestion(
                    id = "booking_no_ticket",
                    title = L10n("Я оплатил заказ, но билета нет", "I paid but have not received the ticket"),
                    body = L10n(
                        "Билет присылает продавец на почту, указанную при покупке. Проверьте папку «Спам»; если письма нет, обратитесь в поддержку продавца, у которого вы оплатили заказ.",
                        "The seller sends the ticket to the email given at purchase. Check the spam folder; if there is no email, contact the support of the seller you paid.",
                    ),
                    showsSellerLinks = true,
                ),
                HelpQuestion(
                    id = "booking_price_changed",
                    title = L10n("Почему цена на сайте продавца другая?", "Why is the price different on the seller's website?"),
                    body = L10n(
                        "Цены меняются в течение дня, а места по низкому тарифу быстро заканчиваются. Окончательную цену показывает продавец перед оплатой.",
                        "Prices change during the day and seats at the low fare sell out fast. The seller shows the final price before you pay.",
                    ),
                ),
            ),
        ),
        HelpSection(
            id = "refund",
            title = L10n("Возврат и обмен", "Refunds and changes"),
            russianOnly = false,
            questions = listOf(
                HelpQuestion(
                    id = "refund_how",
                    title = L10n("Как вернуть или обменять билет?", "How do I refund or change a ticket?"),
                    body = L10n(
                        "Возврат и обмен оформляет тот, у кого вы купили билет: агентство или авиакомпания. Условия зависят от тарифа.",
                        "Refunds and changes are made by whoever sold you the ticket: the agency or the airline. The terms depend on the fare.",
                    ),
                    showsSellerLinks = true,
                ),
                HelpQuestion(
                    id = "refund_sellers",
                    title = AgenciesCatalog.title,
                    body = AgenciesCatalog.subtitle,
                    destination = "agencies",
                ),
            ),
        ),
        HelpSection(
            id = "baggage",
            title = L10n("Багаж", "Baggage"),
            russianOnly = false,
            questions = listOf(
                HelpQuestion(
                    id = "baggage_allowance",
                    title = L10n("Сколько багажа можно взять?", "How much baggage can I take?"),
                    body = L10n(
                        "Норма багажа зависит от тарифа и авиакомпании и указана в предложении. Тарифы «без багажа» включают только ручную кладь; багаж можно докупить у авиакомпании.",
                        "The allowance depends on the fare and the airline and is shown in the offer. Fares without baggage include only hand luggage; you can add baggage with the airline.",
                    ),
                ),
            ),
        ),
        HelpSection(
            id = "airlines",
            title = L10n("Авиакомпании", "Airlines"),
            russianOnly = false,
            questions = listOf(
                HelpQuestion(
                    id = "airlines_world",
                    title = AirportDirectories.airlinesWorldTitle,
                    body = AirportDirectories.airlinesWorldSubtitle,
                    destination = "airlinesWorld",
                ),
            ),
        ),
        HelpSection(
            id = "airlines_cis",
            title = L10n("Авиакомпании России и СНГ", "Airlines of Russia and the CIS"),
            russianOnly = true,
            questions = listOf(
                HelpQuestion(
                    id = "airlines_russia",
                    title = AirportDirectories.airlinesTitle,
                    body = AirportDirectories.airlinesSubtitle,
                    destination = "airlines",
                ),
                HelpQuestion(
                    id = "airlines_cis",
                    title = AirportDirectories.airlinesCisTitle,
                    body = AirportDirectories.airlinesCisSubtitle,
                    destination = "airlinesCis",
                ),
            ),
        ),
        HelpSection(
            id = "app",
            title = L10n("О приложении", "About the app"),
            russianOnly = false,
            questions = listOf(
                HelpQuestion(
                    id = "app_fees",
                    title = L10n("Берёт ли приложение комиссию?", "Does the app charge a fee?"),
                    body = L10n(
                        "Нет. Мы не делаем наценку: вы платите продавцу ту цену, которую он показывает на своём сайте.",
                        "No. We add no markup: you pay the seller the price shown on its website.",
                    ),
                ),
            ),
        ),
    )
}
