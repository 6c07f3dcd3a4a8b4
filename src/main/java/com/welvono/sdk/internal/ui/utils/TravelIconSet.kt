/*
 * Maps each icon the SDK's UI draws to six drawable resource IDs, one for each pairing of icon
 * style (filled, line, tint) with corner family (rounded or sharp). Each subtype of the sealed
 * class fixes its six IDs when it is constructed. Most subtypes are singleton objects, while the
 * star-rating set is a class built from a count. Callers read iconForConfig, which checks
 * TravelSdk.config on every read and returns the matching ID, so a config change takes effect on
 * the next read without rebuilding any set. Only filledIcon is also public, and it returns the
 * filled rounded ID whatever the config says.
 */
package com.welvono.sdk.internal.ui.utils

import androidx.annotation.DrawableRes
import com.welvono.sdk.R
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.IconsType
import com.welvono.sdk.config.TravelSdk

/**
 * Keeps the six variants as constructor properties. All but filledIcon are private, so outside
 * code can reach the line, tint and sharp IDs only through iconForConfig. The class is sealed, so
 * its subtypes are fixed at compile time, and a when over TravelIconSet can list them all. Nothing
 * here checks that the six IDs differ or follow the naming pattern; iconForConfig returns whatever
 * ID was passed in for the selected slot.
 */
internal sealed class TravelIconSet(
    @DrawableRes val filledIcon: Int,
    @DrawableRes private val lineIcon: Int,
    @DrawableRes private val tintIcon: Int,
    @DrawableRes private val sharpFilledIcon: Int,
    @DrawableRes private val sharpLineIcon: Int,
    @DrawableRes private val sharpTintIcon: Int,
) {
    /**
     * The non-sharp IDs here are ta_ic_about, ta_ic_line_about and ta_ic_tint_about, without the
     * default_ segment most other sets carry, so a search by the ta_ic_default_ prefix will miss
     * them. With FILLED and ROUND, iconForConfig returns ta_ic_about.
     */
    object AboutIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_about,
        lineIcon = R.drawable.ta_ic_line_about,
        tintIcon = R.drawable.ta_ic_tint_about,
        sharpFilledIcon = R.drawable.ta_ic_sharp_about,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_about,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_about,
    )

    /**
     * A singleton created on first access and shared by every caller; creating it reads no config.
     * With LINE and SHARP, iconForConfig returns ta_ic_sharp_line_activities_animation.
     */
    object ActivitiesAnimationIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_activities_animation,
        lineIcon = R.drawable.ta_ic_default_line_activities_animation,
        tintIcon = R.drawable.ta_ic_default_tint_activities_animation,
        sharpFilledIcon = R.drawable.ta_ic_sharp_activities_animation,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_activities_animation,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_activities_animation,
    )

    /**
     * The drawable stems carry the name activities_children_care as it stands. Trace: TINT with
     * DEFAULT takes the DEFAULT/ROUND branch and returns
     * ta_ic_default_tint_activities_children_care.
     */
    object ChildrenCareIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_activities_children_care,
        lineIcon = R.drawable.ta_ic_default_line_activities_children_care,
        tintIcon = R.drawable.ta_ic_default_tint_activities_children_care,
        sharpFilledIcon = R.drawable.ta_ic_sharp_activities_children_care,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_activities_children_care,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_activities_children_care,
    )

    /**
     * Trace: FILLED with SHARP skips filledIcon and returns ta_ic_sharp_activities_gym. If
     * cornerType changes to ROUND, the next read returns ta_ic_default_activities_gym instead.
     */
    object GymIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_activities_gym,
        lineIcon = R.drawable.ta_ic_default_line_activities_gym,
        tintIcon = R.drawable.ta_ic_default_tint_activities_gym,
        sharpFilledIcon = R.drawable.ta_ic_sharp_activities_gym,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_activities_gym,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_activities_gym,
    )

    /**
     * Every ID follows the pattern ta_ic_ then default or sharp, then an optional line_ or tint_,
     * then activities_spa. Replace all six together when the artwork changes, since the config can
     * select any of them at runtime.
     */
    object SpaIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_activities_spa,
        lineIcon = R.drawable.ta_ic_default_line_activities_spa,
        tintIcon = R.drawable.ta_ic_default_tint_activities_spa,
        sharpFilledIcon = R.drawable.ta_ic_sharp_activities_spa,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_activities_spa,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_activities_spa,
    )

    /**
     * LINE with ROUND resolves to ta_ic_default_line_activities_swimming_pool; only cornerType
     * SHARP moves the result into the sharp_ family.
     */
    object SwimmingPoolIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_activities_swimming_pool,
        lineIcon = R.drawable.ta_ic_default_line_activities_swimming_pool,
        tintIcon = R.drawable.ta_ic_default_tint_activities_swimming_pool,
        sharpFilledIcon = R.drawable.ta_ic_sharp_activities_swimming_pool,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_activities_swimming_pool,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_activities_swimming_pool,
    )

    /**
     * All six IDs have an 18 segment between the style prefix and the stem; for example, TINT with
     * SHARP gives ta_ic_sharp_tint_18_airplane_ticket.
     */
    object AirplaneTicketIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_18_airplane_ticket,
        lineIcon = R.drawable.ta_ic_default_line_18_airplane_ticket,
        tintIcon = R.drawable.ta_ic_default_tint_18_airplane_ticket,
        sharpFilledIcon = R.drawable.ta_ic_sharp_18_airplane_ticket,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_18_airplane_ticket,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_18_airplane_ticket,
    )

    /**
     * Reading ArrivalIcons.filledIcon directly always gives ta_ic_default_arrival, whatever the
     * config. Only iconForConfig takes the icons and cornerType settings into account, returning
     * ta_ic_sharp_arrival for FILLED with SHARP.
     */
    object ArrivalIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_arrival,
        lineIcon = R.drawable.ta_ic_default_line_arrival,
        tintIcon = R.drawable.ta_ic_default_tint_arrival,
        sharpFilledIcon = R.drawable.ta_ic_sharp_arrival,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_arrival,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_arrival,
    )

    /**
     * Trace: LINE with DEFAULT returns ta_ic_default_line_arrow_back, the same as LINE with ROUND,
     * because DEFAULT and ROUND share one branch.
     */
    object ArrowBackIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_arrow_back,
        lineIcon = R.drawable.ta_ic_default_line_arrow_back,
        tintIcon = R.drawable.ta_ic_default_tint_arrow_back,
        sharpFilledIcon = R.drawable.ta_ic_sharp_arrow_back,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_arrow_back,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_arrow_back,
    )

    /**
     * With TINT and SHARP the result is ta_ic_sharp_tint_beverages, and the other five IDs go
     * unused for that config.
     */
    object BeveragesIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_beverages,
        lineIcon = R.drawable.ta_ic_default_line_beverages,
        tintIcon = R.drawable.ta_ic_default_tint_beverages,
        sharpFilledIcon = R.drawable.ta_ic_sharp_beverages,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_beverages,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_beverages,
    )

    /**
     * Distinct from BookmarkOn, whose IDs add an _on suffix; the two sets share no drawable.
     * Here FILLED with ROUND gives ta_ic_default_bookmark.
     */
    object Bookmark : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_bookmark,
        lineIcon = R.drawable.ta_ic_default_line_bookmark,
        tintIcon = R.drawable.ta_ic_default_tint_bookmark,
        sharpFilledIcon = R.drawable.ta_ic_sharp_bookmark,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_bookmark,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_bookmark,
    )

    /**
     * Each ID ends in bookmark_on. Trace: LINE with SHARP gives ta_ic_sharp_line_bookmark_on,
     * while LINE with DEFAULT gives ta_ic_default_line_bookmark_on.
     */
    object BookmarkOn : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_bookmark_on,
        lineIcon = R.drawable.ta_ic_default_line_bookmark_on,
        tintIcon = R.drawable.ta_ic_default_tint_bookmark_on,
        sharpFilledIcon = R.drawable.ta_ic_sharp_bookmark_on,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_bookmark_on,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_bookmark_on,
    )

    /**
     * As an object it is one shared instance with no equals override, so == and when branches
     * match it by that single instance.
     */
    object CalendarIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_calendar,
        lineIcon = R.drawable.ta_ic_default_line_calendar,
        tintIcon = R.drawable.ta_ic_default_tint_calendar,
        sharpFilledIcon = R.drawable.ta_ic_sharp_calendar,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_calendar,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_calendar,
    )

    /**
     * Trace: TINT with ROUND returns ta_ic_default_tint_charger, and TINT with SHARP returns
     * ta_ic_sharp_tint_charger.
     */
    object ChargerIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_charger,
        lineIcon = R.drawable.ta_ic_default_line_charger,
        tintIcon = R.drawable.ta_ic_default_tint_charger,
        sharpFilledIcon = R.drawable.ta_ic_sharp_charger,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_charger,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_charger,
    )

    /**
     * FILLED with DEFAULT returns ta_ic_default_chart. A DEFAULT corner type never selects a
     * sharp_ drawable in any set.
     */
    object Chart : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_chart,
        lineIcon = R.drawable.ta_ic_default_line_chart,
        tintIcon = R.drawable.ta_ic_default_tint_chart,
        sharpFilledIcon = R.drawable.ta_ic_sharp_chart,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_chart,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_chart,
    )

    /**
     * Separate from the three checkbox sets that follow; LINE with ROUND gives
     * ta_ic_default_line_check.
     */
    object CheckIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_check,
        lineIcon = R.drawable.ta_ic_default_line_check,
        tintIcon = R.drawable.ta_ic_default_tint_check,
        sharpFilledIcon = R.drawable.ta_ic_sharp_check,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_check,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_check,
    )

    /**
     * The first of three checkbox sets (checkbox, checkbox_group_selected, checkbox_selected),
     * each an object with its own six IDs. This one resolves FILLED with SHARP to
     * ta_ic_sharp_checkbox.
     */
    object CheckboxIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_checkbox,
        lineIcon = R.drawable.ta_ic_default_line_checkbox,
        tintIcon = R.drawable.ta_ic_default_tint_checkbox,
        sharpFilledIcon = R.drawable.ta_ic_sharp_checkbox,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_checkbox,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_checkbox,
    )

    /**
     * Stem checkbox_group_selected. Trace: TINT with DEFAULT gives
     * ta_ic_default_tint_checkbox_group_selected.
     */
    object CheckboxGroupSelectedIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_checkbox_group_selected,
        lineIcon = R.drawable.ta_ic_default_line_checkbox_group_selected,
        tintIcon = R.drawable.ta_ic_default_tint_checkbox_group_selected,
        sharpFilledIcon = R.drawable.ta_ic_sharp_checkbox_group_selected,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_checkbox_group_selected,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_checkbox_group_selected,
    )

    /**
     * Stem checkbox_selected. Trace: LINE with SHARP gives ta_ic_sharp_line_checkbox_selected.
     */
    object CheckboxSelectedIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_checkbox_selected,
        lineIcon = R.drawable.ta_ic_default_line_checkbox_selected,
        tintIcon = R.drawable.ta_ic_default_tint_checkbox_selected,
        sharpFilledIcon = R.drawable.ta_ic_sharp_checkbox_selected,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_checkbox_selected,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_checkbox_selected,
    )

    /**
     * FILLED with ROUND resolves to ta_ic_default_chevron_right; switching icons to TINT changes
     * the next read to ta_ic_default_tint_chevron_right.
     */
    object ChevronRightIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_chevron_right,
        lineIcon = R.drawable.ta_ic_default_line_chevron_right,
        tintIcon = R.drawable.ta_ic_default_tint_chevron_right,
        sharpFilledIcon = R.drawable.ta_ic_sharp_chevron_right,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_chevron_right,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_chevron_right,
    )

    /**
     * All six IDs are fixed on first access and never change; only the choice among them follows
     * the config. LINE with SHARP gives ta_ic_sharp_line_city.
     */
    object CityIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_city,
        lineIcon = R.drawable.ta_ic_default_line_city,
        tintIcon = R.drawable.ta_ic_default_tint_city,
        sharpFilledIcon = R.drawable.ta_ic_sharp_city,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_city,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_city,
    )

    /**
     * TINT with SHARP resolves to ta_ic_sharp_tint_clear_field.
     */
    object ClearFieldIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_clear_field,
        lineIcon = R.drawable.ta_ic_default_line_clear_field,
        tintIcon = R.drawable.ta_ic_default_tint_clear_field,
        sharpFilledIcon = R.drawable.ta_ic_sharp_clear_field,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_clear_field,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_clear_field,
    )

    /**
     * LINE with DEFAULT resolves to ta_ic_default_line_close, the same ID ROUND would give.
     */
    object CloseIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_close,
        lineIcon = R.drawable.ta_ic_default_line_close,
        tintIcon = R.drawable.ta_ic_default_tint_close,
        sharpFilledIcon = R.drawable.ta_ic_sharp_close,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_close,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_close,
    )

    /**
     * FILLED with SHARP resolves to ta_ic_sharp_currency, and FILLED with ROUND to
     * ta_ic_default_currency.
     */
    object CurrencyIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_currency,
        lineIcon = R.drawable.ta_ic_default_line_currency,
        tintIcon = R.drawable.ta_ic_default_tint_currency,
        sharpFilledIcon = R.drawable.ta_ic_sharp_currency,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_currency,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_currency,
    )

    /**
     * Its drawables use the doubled stem transfer_transfer, for example
     * ta_ic_default_transfer_transfer, so searching by the object name alone will not find them.
     */
    object TransferIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_transfer_transfer,
        lineIcon = R.drawable.ta_ic_default_line_transfer_transfer,
        tintIcon = R.drawable.ta_ic_default_tint_transfer_transfer,
        sharpFilledIcon = R.drawable.ta_ic_sharp_transfer_transfer,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_transfer_transfer,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_transfer_transfer,
    )

    /**
     * TINT with ROUND resolves to ta_ic_default_tint_departure; the matching ArrivalIcons set uses
     * the stem arrival in the same positions.
     */
    object DepartureIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_departure,
        lineIcon = R.drawable.ta_ic_default_line_departure,
        tintIcon = R.drawable.ta_ic_default_tint_departure,
        sharpFilledIcon = R.drawable.ta_ic_sharp_departure,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_departure,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_departure,
    )

    /**
     * LINE with SHARP resolves to ta_ic_sharp_line_entertainment.
     */
    object EntertainmentIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_entertainment,
        lineIcon = R.drawable.ta_ic_default_line_entertainment,
        tintIcon = R.drawable.ta_ic_default_tint_entertainment,
        sharpFilledIcon = R.drawable.ta_ic_sharp_entertainment,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_entertainment,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_entertainment,
    )

    /**
     * FILLED with DEFAULT resolves to ta_ic_default_expand_more, which is also what filledIcon
     * returns directly.
     */
    object ExpandMoreIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_expand_more,
        lineIcon = R.drawable.ta_ic_default_line_expand_more,
        tintIcon = R.drawable.ta_ic_default_tint_expand_more,
        sharpFilledIcon = R.drawable.ta_ic_sharp_expand_more,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_expand_more,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_expand_more,
    )

    /**
     * TINT with DEFAULT resolves to ta_ic_default_tint_favorites_menu.
     */
    object FavoritesMenuIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_favorites_menu,
        lineIcon = R.drawable.ta_ic_default_line_favorites_menu,
        tintIcon = R.drawable.ta_ic_default_tint_favorites_menu,
        sharpFilledIcon = R.drawable.ta_ic_sharp_favorites_menu,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_favorites_menu,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_favorites_menu,
    )

    /**
     * LINE with ROUND resolves to ta_ic_default_line_food, and LINE with SHARP to
     * ta_ic_sharp_line_food.
     */
    object FoodIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_food,
        lineIcon = R.drawable.ta_ic_default_line_food,
        tintIcon = R.drawable.ta_ic_default_tint_food,
        sharpFilledIcon = R.drawable.ta_ic_sharp_food,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_food,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_food,
    )

    /**
     * Uses the 18 segment, as LuggageIcons does. Trace: FILLED with SHARP resolves to
     * ta_ic_sharp_18_hand_luggage.
     */
    object HandLuggageIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_18_hand_luggage,
        lineIcon = R.drawable.ta_ic_default_line_18_hand_luggage,
        tintIcon = R.drawable.ta_ic_default_tint_18_hand_luggage,
        sharpFilledIcon = R.drawable.ta_ic_sharp_18_hand_luggage,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_18_hand_luggage,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_18_hand_luggage,
    )

    /**
     * A separate object from HandLuggageIcons. Its rounded-family IDs end in
     * hand_luggage_circle32, so LINE with ROUND resolves to
     * ta_ic_default_line_hand_luggage_circle32.
     */
    object HandLuggageCircleIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_hand_luggage_circle32,
        lineIcon = R.drawable.ta_ic_default_line_hand_luggage_circle32,
        tintIcon = R.drawable.ta_ic_default_tint_hand_luggage_circle32,
        sharpFilledIcon = R.drawable.ta_ic_sharp_hand_luggage_circle32,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hand_luggage_circle32,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hand_luggage_circle32,
    )

    /**
     * The stem hotel_24h_reception appears unchanged in all six IDs; TINT with SHARP resolves to
     * ta_ic_sharp_tint_hotel_24h_reception.
     */
    object Hotel24hReceptionIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_hotel_24h_reception,
        lineIcon = R.drawable.ta_ic_default_line_hotel_24h_reception,
        tintIcon = R.drawable.ta_ic_default_tint_hotel_24h_reception,
        sharpFilledIcon = R.drawable.ta_ic_sharp_hotel_24h_reception,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_24h_reception,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_24h_reception,
    )

    /**
     * FILLED with ROUND resolves to ta_ic_default_hotel_bar. RoomLocalBarIcons is a separate set
     * with its own drawables.
     */
    object HotelBarIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_hotel_bar,
        lineIcon = R.drawable.ta_ic_default_line_hotel_bar,
        tintIcon = R.drawable.ta_ic_default_tint_hotel_bar,
        sharpFilledIcon = R.drawable.ta_ic_sharp_hotel_bar,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_bar,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_bar,
    )

    /**
     * LINE with DEFAULT resolves to ta_ic_default_line_hotel_construction.
     */
    object HotelConstructionIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_hotel_construction,
        lineIcon = R.drawable.ta_ic_default_line_hotel_construction,
        tintIcon = R.drawable.ta_ic_default_tint_hotel_construction,
        sharpFilledIcon = R.drawable.ta_ic_sharp_hotel_construction,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_construction,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_construction,
    )

    /**
     * TINT with SHARP resolves to ta_ic_sharp_tint_hotel_deposit.
     */
    object HotelDepositIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_hotel_deposit,
        lineIcon = R.drawable.ta_ic_default_line_hotel_deposit,
        tintIcon = R.drawable.ta_ic_default_tint_hotel_deposit,
        sharpFilledIcon = R.drawable.ta_ic_sharp_hotel_deposit,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_deposit,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_deposit,
    )

    /**
     * FILLED with SHARP resolves to ta_ic_sharp_hotel_disabled_facilities.
     */
    object HotelDisabledFacilitiesIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_hotel_disabled_facilities,
        lineIcon = R.drawable.ta_ic_default_line_hotel_disabled_facilities,
        tintIcon = R.drawable.ta_ic_default_tint_hotel_disabled_facilities,
        sharpFilledIcon = R.drawable.ta_ic_sharp_hotel_disabled_facilities,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_disabled_facilities,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_disabled_facilities,
    )

    /**
     * LINE with ROUND resolves to ta_ic_default_line_hotel_domain.
     */
    object HotelDomainIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_hotel_domain,
        lineIcon = R.drawable.ta_ic_default_line_hotel_domain,
        tintIcon = R.drawable.ta_ic_default_tint_hotel_domain,
        sharpFilledIcon = R.drawable.ta_ic_sharp_hotel_domain,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_domain,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_domain,
    )

    /**
     * TINT with DEFAULT resolves to ta_ic_default_tint_hotel_flag.
     */
    object HotelFlagIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_hotel_flag,
        lineIcon = R.drawable.ta_ic_default_line_hotel_flag,
        tintIcon = R.drawable.ta_ic_default_tint_hotel_flag,
        sharpFilledIcon = R.drawable.ta_ic_sharp_hotel_flag,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_flag,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_flag,
    )

    /**
     * The stem repeats hotel (hotel_hotel) in every ID, for example ta_ic_sharp_line_hotel_hotel
     * for LINE with SHARP.
     */
    object HotelHotelIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_hotel_hotel,
        lineIcon = R.drawable.ta_ic_default_line_hotel_hotel,
        tintIcon = R.drawable.ta_ic_default_tint_hotel_hotel,
        sharpFilledIcon = R.drawable.ta_ic_sharp_hotel_hotel,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_hotel,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_hotel,
    )

    /**
     * FILLED with ROUND resolves to ta_ic_default_hotel_launderette.
     */
    object HotelLaunderetteIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_hotel_launderette,
        lineIcon = R.drawable.ta_ic_default_line_hotel_launderette,
        tintIcon = R.drawable.ta_ic_default_tint_hotel_launderette,
        sharpFilledIcon = R.drawable.ta_ic_sharp_hotel_launderette,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_launderette,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_launderette,
    )

    /**
     * TINT with ROUND resolves to ta_ic_default_tint_hotel_leaderboard.
     */
    object HotelLeaderboardIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_hotel_leaderboard,
        lineIcon = R.drawable.ta_ic_default_line_hotel_leaderboard,
        tintIcon = R.drawable.ta_ic_default_tint_hotel_leaderboard,
        sharpFilledIcon = R.drawable.ta_ic_sharp_hotel_leaderboard,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_leaderboard,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_leaderboard,
    )

    /**
     * LINE with SHARP resolves to ta_ic_sharp_line_hotel_parking.
     */
    object HotelParkingIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_hotel_parking,
        lineIcon = R.drawable.ta_ic_default_line_hotel_parking,
        tintIcon = R.drawable.ta_ic_default_tint_hotel_parking,
        sharpFilledIcon = R.drawable.ta_ic_sharp_hotel_parking,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_parking,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_parking,
    )

    /**
     * FILLED with DEFAULT resolves to ta_ic_default_hotel_pets.
     */
    object HotelPetsIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_hotel_pets,
        lineIcon = R.drawable.ta_ic_default_line_hotel_pets,
        tintIcon = R.drawable.ta_ic_default_tint_hotel_pets,
        sharpFilledIcon = R.drawable.ta_ic_sharp_hotel_pets,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_pets,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_pets,
    )

    /**
     * TINT with SHARP resolves to ta_ic_sharp_tint_hotel_private_beach. PlaceBeachIcons is a
     * separate set with a different stem.
     */
    object HotelPrivateBeachIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_hotel_private_beach,
        lineIcon = R.drawable.ta_ic_default_line_hotel_private_beach,
        tintIcon = R.drawable.ta_ic_default_tint_hotel_private_beach,
        sharpFilledIcon = R.drawable.ta_ic_sharp_hotel_private_beach,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_private_beach,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_private_beach,
    )

    /**
     * Separate from RoomWifiIcons and WifiIcons, which hold their own drawables. Here LINE with
     * ROUND resolves to ta_ic_default_line_hotel_public_wifi.
     */
    object HotelPublicWifiIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_hotel_public_wifi,
        lineIcon = R.drawable.ta_ic_default_line_hotel_public_wifi,
        tintIcon = R.drawable.ta_ic_default_tint_hotel_public_wifi,
        sharpFilledIcon = R.drawable.ta_ic_sharp_hotel_public_wifi,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_public_wifi,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_public_wifi,
    )

    /**
     * FILLED with SHARP resolves to ta_ic_sharp_hotel_restaurant.
     */
    object HotelRestaurantIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_hotel_restaurant,
        lineIcon = R.drawable.ta_ic_default_line_hotel_restaurant,
        tintIcon = R.drawable.ta_ic_default_tint_hotel_restaurant,
        sharpFilledIcon = R.drawable.ta_ic_sharp_hotel_restaurant,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_restaurant,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_restaurant,
    )

    /**
     * TINT with DEFAULT resolves to ta_ic_default_tint_hotel_smoking_room.
     */
    object HotelSmokingRoomIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_hotel_smoking_room,
        lineIcon = R.drawable.ta_ic_default_line_hotel_smoking_room,
        tintIcon = R.drawable.ta_ic_default_tint_hotel_smoking_room,
        sharpFilledIcon = R.drawable.ta_ic_sharp_hotel_smoking_room,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_smoking_room,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_smoking_room,
    )

    // Star rating icons; count outside 1..5 throws IllegalStateException.
    class HotelStarsIcons(count: Int) : TravelIconSet(
        filledIcon = when (count) {
            // Unlike the objects, each HotelStarsIcons(count) call builds a new instance. With no
            // equals override, two instances made with the same count compare unequal with ==,
            // though iconForConfig returns the same ID for both. Arguments are evaluated left to
            // right, so this when runs first; for example, count 3 gives
            // ta_ic_default_hotel_stars_3.
            1 -> R.drawable.ta_ic_default_hotel_stars_1
            2 -> R.drawable.ta_ic_default_hotel_stars_2
            3 -> R.drawable.ta_ic_default_hotel_stars_3
            4 -> R.drawable.ta_ic_default_hotel_stars_4
            // 5 is the highest accepted count; 6, 0 or a negative value falls to the else below.
            5 -> R.drawable.ta_ic_default_hotel_stars_5
            else -> throw IllegalStateException("Count must by in range 1..5")
        },
        lineIcon = when (count) {
            // By the time this runs, count has already passed the filledIcon when above, so this
            // else and the four after it can never fire. Count 2 gives
            // ta_ic_default_line_hotel_stars_2.
            1 -> R.drawable.ta_ic_default_line_hotel_stars_1
            2 -> R.drawable.ta_ic_default_line_hotel_stars_2
            3 -> R.drawable.ta_ic_default_line_hotel_stars_3
            4 -> R.drawable.ta_ic_default_line_hotel_stars_4
            5 -> R.drawable.ta_ic_default_line_hotel_stars_5
            else -> throw IllegalStateException("Count must by in range 1..5")
        },
        tintIcon = when (count) {
            // Same mapping from count to ID for the tint style; count 4 gives
            // ta_ic_default_tint_hotel_stars_4.
            1 -> R.drawable.ta_ic_default_tint_hotel_stars_1
            2 -> R.drawable.ta_ic_default_tint_hotel_stars_2
            3 -> R.drawable.ta_ic_default_tint_hotel_stars_3
            4 -> R.drawable.ta_ic_default_tint_hotel_stars_4
            5 -> R.drawable.ta_ic_default_tint_hotel_stars_5
            else -> throw IllegalStateException("Count must by in range 1..5")
        },
        sharpFilledIcon = when (count) {
            // The sharp IDs drop the default_ segment: count 1 gives ta_ic_sharp_hotel_stars_1.
            1 -> R.drawable.ta_ic_sharp_hotel_stars_1
            2 -> R.drawable.ta_ic_sharp_hotel_stars_2
            3 -> R.drawable.ta_ic_sharp_hotel_stars_3
            4 -> R.drawable.ta_ic_sharp_hotel_stars_4
            5 -> R.drawable.ta_ic_sharp_hotel_stars_5
            else -> throw IllegalStateException("Count must by in range 1..5")
        },
        sharpLineIcon = when (count) {
            // Count 5 gives ta_ic_sharp_line_hotel_stars_5, the ID iconForConfig returns for LINE
            // with SHARP.
            1 -> R.drawable.ta_ic_sharp_line_hotel_stars_1
            2 -> R.drawable.ta_ic_sharp_line_hotel_stars_2
            3 -> R.drawable.ta_ic_sharp_line_hotel_stars_3
            4 -> R.drawable.ta_ic_sharp_line_hotel_stars_4
            5 -> R.drawable.ta_ic_sharp_line_hotel_stars_5
            else -> throw IllegalStateException("Count must by in range 1..5")
        },
        sharpTintIcon = when (count) {
            // The last of the six lookups. Count 3 with TINT and SHARP ends up as
            // ta_ic_sharp_tint_hotel_stars_3.
            1 -> R.drawable.ta_ic_sharp_tint_hotel_stars_1
            2 -> R.drawable.ta_ic_sharp_tint_hotel_stars_2
            3 -> R.drawable.ta_ic_sharp_tint_hotel_stars_3
            4 -> R.drawable.ta_ic_sharp_tint_hotel_stars_4
            5 -> R.drawable.ta_ic_sharp_tint_hotel_stars_5
            else -> throw IllegalStateException("Count must by in range 1..5")
        }
    )

    /**
     * LINE with DEFAULT resolves to ta_ic_default_line_hotel_time.
     */
    object HotelTimeIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_hotel_time,
        lineIcon = R.drawable.ta_ic_default_line_hotel_time,
        tintIcon = R.drawable.ta_ic_default_tint_hotel_time,
        sharpFilledIcon = R.drawable.ta_ic_sharp_hotel_time,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotel_time,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotel_time,
    )

    /**
     * The plural stem hotels marks a separate set from HotelHotelIcons and PlaceHotelIcons. FILLED
     * with ROUND resolves to ta_ic_default_hotels.
     */
    object HotelsIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_hotels,
        lineIcon = R.drawable.ta_ic_default_line_hotels,
        tintIcon = R.drawable.ta_ic_default_tint_hotels,
        sharpFilledIcon = R.drawable.ta_ic_sharp_hotels,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_hotels,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_hotels,
    )

    /**
     * TINT with SHARP resolves to ta_ic_sharp_tint_info. TabInfoIcons is a separate set whose IDs
     * lack the default_ segment.
     */
    object InfoIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_info,
        lineIcon = R.drawable.ta_ic_default_line_info,
        tintIcon = R.drawable.ta_ic_default_tint_info,
        sharpFilledIcon = R.drawable.ta_ic_sharp_info,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_info,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_info,
    )

    /**
     * LINE with ROUND resolves to ta_ic_default_line_legal.
     */
    object LegalIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_legal,
        lineIcon = R.drawable.ta_ic_default_line_legal,
        tintIcon = R.drawable.ta_ic_default_tint_legal,
        sharpFilledIcon = R.drawable.ta_ic_sharp_legal,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_legal,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_legal,
    )

    /**
     * Uses the 18 segment. Trace: FILLED with DEFAULT resolves to ta_ic_default_18_luggage.
     */
    object LuggageIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_18_luggage,
        lineIcon = R.drawable.ta_ic_default_line_18_luggage,
        tintIcon = R.drawable.ta_ic_default_tint_18_luggage,
        sharpFilledIcon = R.drawable.ta_ic_sharp_18_luggage,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_18_luggage,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_18_luggage,
    )

    /**
     * The circle32 counterpart of LuggageIcons; TINT with SHARP resolves to
     * ta_ic_sharp_tint_luggage_circle32.
     */
    object LuggageCircleIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_luggage_circle32,
        lineIcon = R.drawable.ta_ic_default_line_luggage_circle32,
        tintIcon = R.drawable.ta_ic_default_tint_luggage_circle32,
        sharpFilledIcon = R.drawable.ta_ic_sharp_luggage_circle32,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_luggage_circle32,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_luggage_circle32,
    )

    /**
     * LINE with SHARP resolves to ta_ic_sharp_line_mail.
     */
    object MailIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_mail,
        lineIcon = R.drawable.ta_ic_default_line_mail,
        tintIcon = R.drawable.ta_ic_default_tint_mail,
        sharpFilledIcon = R.drawable.ta_ic_sharp_mail,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_mail,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_mail,
    )

    /**
     * FILLED with ROUND resolves to ta_ic_default_map. MapPinIcons and ViewMapIcons are separate
     * sets.
     */
    object MapIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_map,
        lineIcon = R.drawable.ta_ic_default_line_map,
        tintIcon = R.drawable.ta_ic_default_tint_map,
        sharpFilledIcon = R.drawable.ta_ic_sharp_map,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_map,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_map,
    )

    /**
     * The drawable stem is mappin, written as one word, for example ta_ic_default_tint_mappin for
     * TINT with DEFAULT.
     */
    object MapPinIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_mappin,
        lineIcon = R.drawable.ta_ic_default_line_mappin,
        tintIcon = R.drawable.ta_ic_default_tint_mappin,
        sharpFilledIcon = R.drawable.ta_ic_sharp_mappin,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_mappin,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_mappin,
    )

    /**
     * FILLED with SHARP resolves to ta_ic_sharp_more.
     */
    object MoreIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_more,
        lineIcon = R.drawable.ta_ic_default_line_more,
        tintIcon = R.drawable.ta_ic_default_tint_more,
        sharpFilledIcon = R.drawable.ta_ic_sharp_more,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_more,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_more,
    )

    /**
     * LINE with DEFAULT resolves to ta_ic_default_line_near. NearMeIcons uses the longer stem
     * near_me.
     */
    object NearIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_near,
        lineIcon = R.drawable.ta_ic_default_line_near,
        tintIcon = R.drawable.ta_ic_default_tint_near,
        sharpFilledIcon = R.drawable.ta_ic_sharp_near,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_near,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_near,
    )

    /**
     * TINT with ROUND resolves to ta_ic_default_tint_near_me.
     */
    object NearMeIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_near_me,
        lineIcon = R.drawable.ta_ic_default_line_near_me,
        tintIcon = R.drawable.ta_ic_default_tint_near_me,
        sharpFilledIcon = R.drawable.ta_ic_sharp_near_me,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_near_me,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_near_me,
    )

    /**
     * 18-segment IDs. Trace: LINE with SHARP resolves to ta_ic_sharp_line_18_no_hand_luggage.
     */
    object NoHandLuggageIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_18_no_hand_luggage,
        lineIcon = R.drawable.ta_ic_default_line_18_no_hand_luggage,
        tintIcon = R.drawable.ta_ic_default_tint_18_no_hand_luggage,
        sharpFilledIcon = R.drawable.ta_ic_sharp_18_no_hand_luggage,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_18_no_hand_luggage,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_18_no_hand_luggage,
    )

    /**
     * FILLED with ROUND resolves to ta_ic_default_18_no_luggage.
     */
    object NoLuggageIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_18_no_luggage,
        lineIcon = R.drawable.ta_ic_default_line_18_no_luggage,
        tintIcon = R.drawable.ta_ic_default_tint_18_no_luggage,
        sharpFilledIcon = R.drawable.ta_ic_sharp_18_no_luggage,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_18_no_luggage,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_18_no_luggage,
    )

    /**
     * The circle32 counterpart of NoLuggageIcons; TINT with SHARP resolves to
     * ta_ic_sharp_tint_no_luggage_circle32.
     */
    object NoLuggageCircleIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_no_luggage_circle32,
        lineIcon = R.drawable.ta_ic_default_line_no_luggage_circle32,
        tintIcon = R.drawable.ta_ic_default_tint_no_luggage_circle32,
        sharpFilledIcon = R.drawable.ta_ic_sharp_no_luggage_circle32,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_no_luggage_circle32,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_no_luggage_circle32,
    )

    /**
     * LINE with ROUND resolves to ta_ic_default_line_other. PlaceOtherIcons is a separate set with
     * the stem place_other.
     */
    object OtherIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_other,
        lineIcon = R.drawable.ta_ic_default_line_other,
        tintIcon = R.drawable.ta_ic_default_tint_other,
        sharpFilledIcon = R.drawable.ta_ic_sharp_other,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_other,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_other,
    )

    /**
     * FILLED with DEFAULT resolves to ta_ic_default_passenger.
     */
    object PassengerIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_passenger,
        lineIcon = R.drawable.ta_ic_default_line_passenger,
        tintIcon = R.drawable.ta_ic_default_tint_passenger,
        sharpFilledIcon = R.drawable.ta_ic_sharp_passenger,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_passenger,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_passenger,
    )

    /**
     * TINT with SHARP resolves to ta_ic_sharp_tint_period_end. PeriodStartIcons below mirrors it
     * with the stem period_start.
     */
    object PeriodEndIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_period_end,
        lineIcon = R.drawable.ta_ic_default_line_period_end,
        tintIcon = R.drawable.ta_ic_default_tint_period_end,
        sharpFilledIcon = R.drawable.ta_ic_sharp_period_end,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_period_end,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_period_end,
    )

    /**
     * LINE with DEFAULT resolves to ta_ic_default_line_period_start.
     */
    object PeriodStartIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_period_start,
        lineIcon = R.drawable.ta_ic_default_line_period_start,
        tintIcon = R.drawable.ta_ic_default_tint_period_start,
        sharpFilledIcon = R.drawable.ta_ic_sharp_period_start,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_period_start,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_period_start,
    )

    /**
     * The first of the place_ sets, whose stems all begin with place_. FILLED with SHARP resolves
     * to ta_ic_sharp_place_airport.
     */
    object PlaceAirportIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_place_airport,
        lineIcon = R.drawable.ta_ic_default_line_place_airport,
        tintIcon = R.drawable.ta_ic_default_tint_place_airport,
        sharpFilledIcon = R.drawable.ta_ic_sharp_place_airport,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_place_airport,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_place_airport,
    )

    /**
     * TINT with ROUND resolves to ta_ic_default_tint_place_beach.
     */
    object PlaceBeachIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_place_beach,
        lineIcon = R.drawable.ta_ic_default_line_place_beach,
        tintIcon = R.drawable.ta_ic_default_tint_place_beach,
        sharpFilledIcon = R.drawable.ta_ic_sharp_place_beach,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_place_beach,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_place_beach,
    )

    /**
     * LINE with SHARP resolves to ta_ic_sharp_line_place_business.
     */
    object PlaceBusinessIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_place_business,
        lineIcon = R.drawable.ta_ic_default_line_place_business,
        tintIcon = R.drawable.ta_ic_default_tint_place_business,
        sharpFilledIcon = R.drawable.ta_ic_sharp_place_business,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_place_business,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_place_business,
    )

    /**
     * FILLED with ROUND resolves to ta_ic_default_place_hotel.
     */
    object PlaceHotelIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_place_hotel,
        lineIcon = R.drawable.ta_ic_default_line_place_hotel,
        tintIcon = R.drawable.ta_ic_default_tint_place_hotel,
        sharpFilledIcon = R.drawable.ta_ic_sharp_place_hotel,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_place_hotel,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_place_hotel,
    )

    /**
     * TINT with DEFAULT resolves to ta_ic_default_tint_place_metro_station.
     */
    object PlaceMetroStationIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_place_metro_station,
        lineIcon = R.drawable.ta_ic_default_line_place_metro_station,
        tintIcon = R.drawable.ta_ic_default_tint_place_metro_station,
        sharpFilledIcon = R.drawable.ta_ic_sharp_place_metro_station,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_place_metro_station,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_place_metro_station,
    )

    /**
     * LINE with ROUND resolves to ta_ic_default_line_place_other.
     */
    object PlaceOtherIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_place_other,
        lineIcon = R.drawable.ta_ic_default_line_place_other,
        tintIcon = R.drawable.ta_ic_default_tint_place_other,
        sharpFilledIcon = R.drawable.ta_ic_sharp_place_other,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_place_other,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_place_other,
    )

    /**
     * FILLED with SHARP resolves to ta_ic_sharp_place_railway.
     */
    object PlaceRailwayIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_place_railway,
        lineIcon = R.drawable.ta_ic_default_line_place_railway,
        tintIcon = R.drawable.ta_ic_default_tint_place_railway,
        sharpFilledIcon = R.drawable.ta_ic_sharp_place_railway,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_place_railway,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_place_railway,
    )

    /**
     * TINT with SHARP resolves to ta_ic_sharp_tint_place_shopping.
     */
    object PlaceShoppingIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_place_shopping,
        lineIcon = R.drawable.ta_ic_default_line_place_shopping,
        tintIcon = R.drawable.ta_ic_default_tint_place_shopping,
        sharpFilledIcon = R.drawable.ta_ic_sharp_place_shopping,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_place_shopping,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_place_shopping,
    )

    /**
     * LINE with DEFAULT resolves to ta_ic_default_line_place_sight.
     */
    object PlaceSightIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_place_sight,
        lineIcon = R.drawable.ta_ic_default_line_place_sight,
        tintIcon = R.drawable.ta_ic_default_tint_place_sight,
        sharpFilledIcon = R.drawable.ta_ic_sharp_place_sight,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_place_sight,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_place_sight,
    )

    /**
     * FILLED with ROUND resolves to ta_ic_default_place_ski_lift.
     */
    object PlaceSkiLiftIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_place_ski_lift,
        lineIcon = R.drawable.ta_ic_default_line_place_ski_lift,
        tintIcon = R.drawable.ta_ic_default_tint_place_ski_lift,
        sharpFilledIcon = R.drawable.ta_ic_sharp_place_ski_lift,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_place_ski_lift,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_place_ski_lift,
    )

    /**
     * 18-segment IDs. Trace: TINT with ROUND resolves to ta_ic_default_tint_18_quote.
     */
    object QuoteIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_18_quote,
        lineIcon = R.drawable.ta_ic_default_line_18_quote,
        tintIcon = R.drawable.ta_ic_default_tint_18_quote,
        sharpFilledIcon = R.drawable.ta_ic_sharp_18_quote,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_18_quote,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_18_quote,
    )

    /**
     * LINE with SHARP resolves to ta_ic_sharp_line_radio_button_checked. The unchecked state is a
     * separate object, not a flag on this one.
     */
    object RadioButtonCheckedIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_radio_button_checked,
        lineIcon = R.drawable.ta_ic_default_line_radio_button_checked,
        tintIcon = R.drawable.ta_ic_default_tint_radio_button_checked,
        sharpFilledIcon = R.drawable.ta_ic_sharp_radio_button_checked,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_radio_button_checked,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_radio_button_checked,
    )

    /**
     * FILLED with DEFAULT resolves to ta_ic_default_radio_button_unchecked.
     */
    object RadioButtonUncheckedIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_radio_button_unchecked,
        lineIcon = R.drawable.ta_ic_default_line_radio_button_unchecked,
        tintIcon = R.drawable.ta_ic_default_tint_radio_button_unchecked,
        sharpFilledIcon = R.drawable.ta_ic_sharp_radio_button_unchecked,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_radio_button_unchecked,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_radio_button_unchecked,
    )

    /**
     * TINT with SHARP resolves to ta_ic_sharp_tint_rate_app.
     */
    object RateAppIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_rate_app,
        lineIcon = R.drawable.ta_ic_default_line_rate_app,
        tintIcon = R.drawable.ta_ic_default_tint_rate_app,
        sharpFilledIcon = R.drawable.ta_ic_sharp_rate_app,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_rate_app,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_rate_app,
    )

    /**
     * The first of the room_ sets. LINE with ROUND resolves to ta_ic_default_line_room_bathrobes.
     */
    object RoomBathrobesIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_room_bathrobes,
        lineIcon = R.drawable.ta_ic_default_line_room_bathrobes,
        tintIcon = R.drawable.ta_ic_default_tint_room_bathrobes,
        sharpFilledIcon = R.drawable.ta_ic_sharp_room_bathrobes,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_bathrobes,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_bathrobes,
    )

    /**
     * FILLED with SHARP resolves to ta_ic_sharp_room_bathtub.
     */
    object RoomBathtubIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_room_bathtub,
        lineIcon = R.drawable.ta_ic_default_line_room_bathtub,
        tintIcon = R.drawable.ta_ic_default_tint_room_bathtub,
        sharpFilledIcon = R.drawable.ta_ic_sharp_room_bathtub,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_bathtub,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_bathtub,
    )

    /**
     * Separate from RoomCleaningServicesIcons, whose stem adds _services. TINT with DEFAULT
     * resolves to ta_ic_default_tint_room_cleaning.
     */
    object RoomCleaningIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_room_cleaning,
        lineIcon = R.drawable.ta_ic_default_line_room_cleaning,
        tintIcon = R.drawable.ta_ic_default_tint_room_cleaning,
        sharpFilledIcon = R.drawable.ta_ic_sharp_room_cleaning,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_cleaning,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_cleaning,
    )

    /**
     * LINE with SHARP resolves to ta_ic_sharp_line_room_cleaning_services.
     */
    object RoomCleaningServicesIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_room_cleaning_services,
        lineIcon = R.drawable.ta_ic_default_line_room_cleaning_services,
        tintIcon = R.drawable.ta_ic_default_tint_room_cleaning_services,
        sharpFilledIcon = R.drawable.ta_ic_sharp_room_cleaning_services,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_cleaning_services,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_cleaning_services,
    )

    /**
     * FILLED with ROUND resolves to ta_ic_default_room_coffee.
     */
    object RoomCoffeeIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_room_coffee,
        lineIcon = R.drawable.ta_ic_default_line_room_coffee,
        tintIcon = R.drawable.ta_ic_default_tint_room_coffee,
        sharpFilledIcon = R.drawable.ta_ic_sharp_room_coffee,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_coffee,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_coffee,
    )

    /**
     * TINT with ROUND resolves to ta_ic_default_tint_room_conditioner.
     */
    object RoomConditionerIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_room_conditioner,
        lineIcon = R.drawable.ta_ic_default_line_room_conditioner,
        tintIcon = R.drawable.ta_ic_default_tint_room_conditioner,
        sharpFilledIcon = R.drawable.ta_ic_sharp_room_conditioner,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_conditioner,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_conditioner,
    )

    /**
     * LINE with DEFAULT resolves to ta_ic_default_line_room_connecting_rooms.
     */
    object RoomConnectingRoomsIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_room_connecting_rooms,
        lineIcon = R.drawable.ta_ic_default_line_room_connecting_rooms,
        tintIcon = R.drawable.ta_ic_default_tint_room_connecting_rooms,
        sharpFilledIcon = R.drawable.ta_ic_sharp_room_connecting_rooms,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_connecting_rooms,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_connecting_rooms,
    )

    /**
     * FILLED with SHARP resolves to ta_ic_sharp_room_hairdryer.
     */
    object RoomHairdryerIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_room_hairdryer,
        lineIcon = R.drawable.ta_ic_default_line_room_hairdryer,
        tintIcon = R.drawable.ta_ic_default_tint_room_hairdryer,
        sharpFilledIcon = R.drawable.ta_ic_sharp_room_hairdryer,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_hairdryer,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_hairdryer,
    )

    /**
     * The drawable stem is room_inroom_safe, so a search for room_safe will not find these IDs.
     * TINT with SHARP resolves to ta_ic_sharp_tint_room_inroom_safe.
     */
    object RoomSafeIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_room_inroom_safe,
        lineIcon = R.drawable.ta_ic_default_line_room_inroom_safe,
        tintIcon = R.drawable.ta_ic_default_tint_room_inroom_safe,
        sharpFilledIcon = R.drawable.ta_ic_sharp_room_inroom_safe,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_inroom_safe,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_inroom_safe,
    )

    /**
     * LINE with ROUND resolves to ta_ic_default_line_room_local_bar.
     */
    object RoomLocalBarIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_room_local_bar,
        lineIcon = R.drawable.ta_ic_default_line_room_local_bar,
        tintIcon = R.drawable.ta_ic_default_tint_room_local_bar,
        sharpFilledIcon = R.drawable.ta_ic_sharp_room_local_bar,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_local_bar,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_local_bar,
    )

    /**
     * FILLED with DEFAULT resolves to ta_ic_default_room_private_bathroom.
     */
    object RoomPrivateBathroomIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_room_private_bathroom,
        lineIcon = R.drawable.ta_ic_default_line_room_private_bathroom,
        tintIcon = R.drawable.ta_ic_default_tint_room_private_bathroom,
        sharpFilledIcon = R.drawable.ta_ic_sharp_room_private_bathroom,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_private_bathroom,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_private_bathroom,
    )

    /**
     * TINT with SHARP resolves to ta_ic_sharp_tint_room_shared_bathroom.
     */
    object RoomSharedBathroomIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_room_shared_bathroom,
        lineIcon = R.drawable.ta_ic_default_line_room_shared_bathroom,
        tintIcon = R.drawable.ta_ic_default_tint_room_shared_bathroom,
        sharpFilledIcon = R.drawable.ta_ic_sharp_room_shared_bathroom,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_shared_bathroom,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_shared_bathroom,
    )

    /**
     * LINE with SHARP resolves to ta_ic_sharp_line_room_shower.
     */
    object RoomShowerIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_room_shower,
        lineIcon = R.drawable.ta_ic_default_line_room_shower,
        tintIcon = R.drawable.ta_ic_default_tint_room_shower,
        sharpFilledIcon = R.drawable.ta_ic_sharp_room_shower,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_shower,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_shower,
    )

    /**
     * FILLED with ROUND resolves to ta_ic_default_room_tv.
     */
    object RoomTvIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_room_tv,
        lineIcon = R.drawable.ta_ic_default_line_room_tv,
        tintIcon = R.drawable.ta_ic_default_tint_room_tv,
        sharpFilledIcon = R.drawable.ta_ic_sharp_room_tv,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_tv,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_tv,
    )

    /**
     * TINT with DEFAULT resolves to ta_ic_default_tint_room_wifi.
     */
    object RoomWifiIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_room_wifi,
        lineIcon = R.drawable.ta_ic_default_line_room_wifi,
        tintIcon = R.drawable.ta_ic_default_tint_room_wifi,
        sharpFilledIcon = R.drawable.ta_ic_sharp_room_wifi,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_room_wifi,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_room_wifi,
    )

    /**
     * LINE with ROUND resolves to ta_ic_default_line_search, and FILLED with SHARP to
     * ta_ic_sharp_search.
     */
    object SearchIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_search,
        lineIcon = R.drawable.ta_ic_default_line_search,
        tintIcon = R.drawable.ta_ic_default_tint_search,
        sharpFilledIcon = R.drawable.ta_ic_sharp_search,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_search,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_search,
    )

    /**
     * The drawable stem is services_babysitting, although the object name has no services part.
     * TINT with ROUND resolves to ta_ic_default_tint_services_babysitting.
     */
    object BabysittingIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_services_babysitting,
        lineIcon = R.drawable.ta_ic_default_line_services_babysitting,
        tintIcon = R.drawable.ta_ic_default_tint_services_babysitting,
        sharpFilledIcon = R.drawable.ta_ic_sharp_services_babysitting,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_services_babysitting,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_services_babysitting,
    )

    /**
     * Stem services_business_center. Trace: LINE with SHARP resolves to
     * ta_ic_sharp_line_services_business_center.
     */
    object BusinessCenterIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_services_business_center,
        lineIcon = R.drawable.ta_ic_default_line_services_business_center,
        tintIcon = R.drawable.ta_ic_default_tint_services_business_center,
        sharpFilledIcon = R.drawable.ta_ic_sharp_services_business_center,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_services_business_center,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_services_business_center,
    )

    /**
     * Stem services_concierge. Trace: FILLED with DEFAULT resolves to
     * ta_ic_default_services_concierge.
     */
    object ConciergeIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_services_concierge,
        lineIcon = R.drawable.ta_ic_default_line_services_concierge,
        tintIcon = R.drawable.ta_ic_default_tint_services_concierge,
        sharpFilledIcon = R.drawable.ta_ic_sharp_services_concierge,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_services_concierge,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_services_concierge,
    )

    /**
     * TINT with SHARP resolves to ta_ic_sharp_tint_settings.
     */
    object SettingsIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_settings,
        lineIcon = R.drawable.ta_ic_default_line_settings,
        tintIcon = R.drawable.ta_ic_default_tint_settings,
        sharpFilledIcon = R.drawable.ta_ic_sharp_settings,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_settings,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_settings,
    )

    /**
     * LINE with DEFAULT resolves to ta_ic_default_line_share. ShareAppIcons is a separate set with
     * the stem share_app.
     */
    object ShareIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_share,
        lineIcon = R.drawable.ta_ic_default_line_share,
        tintIcon = R.drawable.ta_ic_default_tint_share,
        sharpFilledIcon = R.drawable.ta_ic_sharp_share,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_share,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_share,
    )

    /**
     * FILLED with ROUND resolves to ta_ic_default_share_app.
     */
    object ShareAppIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_share_app,
        lineIcon = R.drawable.ta_ic_default_line_share_app,
        tintIcon = R.drawable.ta_ic_default_tint_share_app,
        sharpFilledIcon = R.drawable.ta_ic_sharp_share_app,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_share_app,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_share_app,
    )

    /**
     * The first of the language sets, whose stems all begin with staff_languages_. TINT with
     * DEFAULT resolves to ta_ic_default_tint_staff_languages_arabic.
     */
    object ArabicLanguageIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_staff_languages_arabic,
        lineIcon = R.drawable.ta_ic_default_line_staff_languages_arabic,
        tintIcon = R.drawable.ta_ic_default_tint_staff_languages_arabic,
        sharpFilledIcon = R.drawable.ta_ic_sharp_staff_languages_arabic,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_staff_languages_arabic,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_staff_languages_arabic,
    )

    /**
     * LINE with ROUND resolves to ta_ic_default_line_staff_languages_chinese.
     */
    object ChineseLanguageIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_staff_languages_chinese,
        lineIcon = R.drawable.ta_ic_default_line_staff_languages_chinese,
        tintIcon = R.drawable.ta_ic_default_tint_staff_languages_chinese,
        sharpFilledIcon = R.drawable.ta_ic_sharp_staff_languages_chinese,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_staff_languages_chinese,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_staff_languages_chinese,
    )

    /**
     * The drawable stem is staff_languages_deutsch, not a form of the object name. FILLED with
     * SHARP resolves to ta_ic_sharp_staff_languages_deutsch.
     */
    object GermanLanguageIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_staff_languages_deutsch,
        lineIcon = R.drawable.ta_ic_default_line_staff_languages_deutsch,
        tintIcon = R.drawable.ta_ic_default_tint_staff_languages_deutsch,
        sharpFilledIcon = R.drawable.ta_ic_sharp_staff_languages_deutsch,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_staff_languages_deutsch,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_staff_languages_deutsch,
    )

    /**
     * TINT with SHARP resolves to ta_ic_sharp_tint_staff_languages_english.
     */
    object EnglishLanguageIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_staff_languages_english,
        lineIcon = R.drawable.ta_ic_default_line_staff_languages_english,
        tintIcon = R.drawable.ta_ic_default_tint_staff_languages_english,
        sharpFilledIcon = R.drawable.ta_ic_sharp_staff_languages_english,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_staff_languages_english,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_staff_languages_english,
    )

    /**
     * LINE with SHARP resolves to ta_ic_sharp_line_staff_languages_french.
     */
    object FrenchLanguageIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_staff_languages_french,
        lineIcon = R.drawable.ta_ic_default_line_staff_languages_french,
        tintIcon = R.drawable.ta_ic_default_tint_staff_languages_french,
        sharpFilledIcon = R.drawable.ta_ic_sharp_staff_languages_french,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_staff_languages_french,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_staff_languages_french,
    )

    /**
     * FILLED with ROUND resolves to ta_ic_default_staff_languages_italian.
     */
    object ItalianLanguageIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_staff_languages_italian,
        lineIcon = R.drawable.ta_ic_default_line_staff_languages_italian,
        tintIcon = R.drawable.ta_ic_default_tint_staff_languages_italian,
        sharpFilledIcon = R.drawable.ta_ic_sharp_staff_languages_italian,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_staff_languages_italian,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_staff_languages_italian,
    )

    /**
     * TINT with ROUND resolves to ta_ic_default_tint_staff_languages_russian.
     */
    object RussianLanguageIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_staff_languages_russian,
        lineIcon = R.drawable.ta_ic_default_line_staff_languages_russian,
        tintIcon = R.drawable.ta_ic_default_tint_staff_languages_russian,
        sharpFilledIcon = R.drawable.ta_ic_sharp_staff_languages_russian,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_staff_languages_russian,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_staff_languages_russian,
    )

    /**
     * LINE with DEFAULT resolves to ta_ic_default_line_staff_languages_spanish.
     */
    object SpanishLanguageIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_staff_languages_spanish,
        lineIcon = R.drawable.ta_ic_default_line_staff_languages_spanish,
        tintIcon = R.drawable.ta_ic_default_tint_staff_languages_spanish,
        sharpFilledIcon = R.drawable.ta_ic_sharp_staff_languages_spanish,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_staff_languages_spanish,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_staff_languages_spanish,
    )

    /**
     * One of four star sets (star, star_40, star_fill, star_fill_40). This one resolves FILLED
     * with DEFAULT to ta_ic_default_star.
     */
    object StarIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_star,
        lineIcon = R.drawable.ta_ic_default_line_star,
        tintIcon = R.drawable.ta_ic_default_tint_star,
        sharpFilledIcon = R.drawable.ta_ic_sharp_star,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_star,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_star,
    )

    /**
     * Adds a _40 suffix to the stem. Trace: TINT with SHARP resolves to ta_ic_sharp_tint_star_40.
     */
    object Star40Icons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_star_40,
        lineIcon = R.drawable.ta_ic_default_line_star_40,
        tintIcon = R.drawable.ta_ic_default_tint_star_40,
        sharpFilledIcon = R.drawable.ta_ic_sharp_star_40,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_star_40,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_star_40,
    )

    /**
     * Stem star_fill. Trace: LINE with ROUND resolves to ta_ic_default_line_star_fill.
     */
    object StarFillIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_star_fill,
        lineIcon = R.drawable.ta_ic_default_line_star_fill,
        tintIcon = R.drawable.ta_ic_default_tint_star_fill,
        sharpFilledIcon = R.drawable.ta_ic_sharp_star_fill,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_star_fill,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_star_fill,
    )

    /**
     * Stem star_fill_40. Trace: FILLED with SHARP resolves to ta_ic_sharp_star_fill_40.
     */
    object StarFill40Icons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_star_fill_40,
        lineIcon = R.drawable.ta_ic_default_line_star_fill_40,
        tintIcon = R.drawable.ta_ic_default_tint_star_fill_40,
        sharpFilledIcon = R.drawable.ta_ic_sharp_star_fill_40,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_star_fill_40,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_star_fill_40,
    )

    /**
     * A 32 segment precedes the stem in all six IDs. Trace: TINT with DEFAULT resolves to
     * ta_ic_default_tint_32_stepper_min.
     */
    object StepperMinus : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_32_stepper_min,
        lineIcon = R.drawable.ta_ic_default_line_32_stepper_min,
        tintIcon = R.drawable.ta_ic_default_tint_32_stepper_min,
        sharpFilledIcon = R.drawable.ta_ic_sharp_32_stepper_min,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_32_stepper_min,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_32_stepper_min,
    )

    /**
     * Same 32-segment pattern. Trace: LINE with SHARP resolves to
     * ta_ic_sharp_line_32_stepper_plus.
     */
    object StepperPlus : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_32_stepper_plus,
        lineIcon = R.drawable.ta_ic_default_line_32_stepper_plus,
        tintIcon = R.drawable.ta_ic_default_tint_32_stepper_plus,
        sharpFilledIcon = R.drawable.ta_ic_sharp_32_stepper_plus,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_32_stepper_plus,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_32_stepper_plus,
    )

    /**
     * FILLED with ROUND resolves to ta_ic_default_subairport.
     */
    object SubairportIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_subairport,
        lineIcon = R.drawable.ta_ic_default_line_subairport,
        tintIcon = R.drawable.ta_ic_default_tint_subairport,
        sharpFilledIcon = R.drawable.ta_ic_sharp_subairport,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_subairport,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_subairport,
    )

    /**
     * TINT with SHARP resolves to ta_ic_sharp_tint_support.
     */
    object SupportIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_support,
        lineIcon = R.drawable.ta_ic_default_line_support,
        tintIcon = R.drawable.ta_ic_default_tint_support,
        sharpFilledIcon = R.drawable.ta_ic_sharp_support,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_support,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_support,
    )

    /**
     * LINE with DEFAULT resolves to ta_ic_default_line_swap.
     */
    object SwapIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_swap,
        lineIcon = R.drawable.ta_ic_default_line_swap,
        tintIcon = R.drawable.ta_ic_default_tint_swap,
        sharpFilledIcon = R.drawable.ta_ic_sharp_swap,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_swap,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_swap,
    )

    /**
     * Like AboutIcons, the non-sharp IDs have no default_ segment: FILLED with ROUND resolves to
     * ta_ic_tab_info, and TINT with DEFAULT to ta_ic_tint_tab_info.
     */
    object TabInfoIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_tab_info,
        lineIcon = R.drawable.ta_ic_line_tab_info,
        tintIcon = R.drawable.ta_ic_tint_tab_info,
        sharpFilledIcon = R.drawable.ta_ic_sharp_tab_info,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_tab_info,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_tab_info,
    )

    /**
     * LINE with ROUND resolves to ta_ic_default_line_tickets.
     */
    object TicketsIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_tickets,
        lineIcon = R.drawable.ta_ic_default_line_tickets,
        tintIcon = R.drawable.ta_ic_default_tint_tickets,
        sharpFilledIcon = R.drawable.ta_ic_sharp_tickets,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_tickets,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_tickets,
    )

    /**
     * The stems of the transfer_ sets put transfer_ first, so this one uses
     * transfer_airport_change. FILLED with SHARP resolves to ta_ic_sharp_transfer_airport_change.
     */
    object AirportChangeTransferIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_transfer_airport_change,
        lineIcon = R.drawable.ta_ic_default_line_transfer_airport_change,
        tintIcon = R.drawable.ta_ic_default_tint_transfer_airport_change,
        sharpFilledIcon = R.drawable.ta_ic_sharp_transfer_airport_change,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_transfer_airport_change,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_transfer_airport_change,
    )

    /**
     * Stem transfer_fast. Trace: TINT with ROUND resolves to ta_ic_default_tint_transfer_fast.
     */
    object FastTransferIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_transfer_fast,
        lineIcon = R.drawable.ta_ic_default_line_transfer_fast,
        tintIcon = R.drawable.ta_ic_default_tint_transfer_fast,
        sharpFilledIcon = R.drawable.ta_ic_sharp_transfer_fast,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_transfer_fast,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_transfer_fast,
    )

    /**
     * Stem transfer_guard. Trace: LINE with SHARP resolves to ta_ic_sharp_line_transfer_guard.
     */
    object GuardTransferIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_transfer_guard,
        lineIcon = R.drawable.ta_ic_default_line_transfer_guard,
        tintIcon = R.drawable.ta_ic_default_tint_transfer_guard,
        sharpFilledIcon = R.drawable.ta_ic_sharp_transfer_guard,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_transfer_guard,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_transfer_guard,
    )

    /**
     * Stem transfer_night. Trace: FILLED with DEFAULT resolves to ta_ic_default_transfer_night.
     */
    object NightTransferIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_transfer_night,
        lineIcon = R.drawable.ta_ic_default_line_transfer_night,
        tintIcon = R.drawable.ta_ic_default_tint_transfer_night,
        sharpFilledIcon = R.drawable.ta_ic_sharp_transfer_night,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_transfer_night,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_transfer_night,
    )

    /**
     * TINT with SHARP resolves to ta_ic_sharp_tint_tune. TuneChecked below is a separate set.
     */
    object Tune : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_tune,
        lineIcon = R.drawable.ta_ic_default_line_tune,
        tintIcon = R.drawable.ta_ic_default_tint_tune,
        sharpFilledIcon = R.drawable.ta_ic_sharp_tune,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_tune,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_tune,
    )

    /**
     * The drawable stem is tune_cheked as it stands in every ID, for example
     * ta_ic_default_line_tune_cheked for LINE with DEFAULT.
     */
    object TuneChecked : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_tune_cheked,
        lineIcon = R.drawable.ta_ic_default_line_tune_cheked,
        tintIcon = R.drawable.ta_ic_default_tint_tune_cheked,
        sharpFilledIcon = R.drawable.ta_ic_sharp_tune_cheked,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_tune_cheked,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_tune_cheked,
    )

    /**
     * FILLED with ROUND resolves to ta_ic_default_view_cards.
     */
    object ViewCardsIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_view_cards,
        lineIcon = R.drawable.ta_ic_default_line_view_cards,
        tintIcon = R.drawable.ta_ic_default_tint_view_cards,
        sharpFilledIcon = R.drawable.ta_ic_sharp_view_cards,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_view_cards,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_view_cards,
    )

    /**
     * TINT with DEFAULT resolves to ta_ic_default_tint_view_map.
     */
    object ViewMapIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_view_map,
        lineIcon = R.drawable.ta_ic_default_line_view_map,
        tintIcon = R.drawable.ta_ic_default_tint_view_map,
        sharpFilledIcon = R.drawable.ta_ic_sharp_view_map,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_view_map,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_view_map,
    )

    /**
     * The drawable stem is waring_square in all six IDs; LINE with SHARP resolves to
     * ta_ic_sharp_line_waring_square.
     */
    object WarningSquareIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_waring_square,
        lineIcon = R.drawable.ta_ic_default_line_waring_square,
        tintIcon = R.drawable.ta_ic_default_tint_waring_square,
        sharpFilledIcon = R.drawable.ta_ic_sharp_waring_square,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_waring_square,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_waring_square,
    )

    /**
     * FILLED with SHARP resolves to ta_ic_sharp_wifi. HotelPublicWifiIcons and RoomWifiIcons hold
     * different drawables.
     */
    object WifiIcons : TravelIconSet(
        filledIcon = R.drawable.ta_ic_default_wifi,
        lineIcon = R.drawable.ta_ic_default_line_wifi,
        tintIcon = R.drawable.ta_ic_default_tint_wifi,
        sharpFilledIcon = R.drawable.ta_ic_sharp_wifi,
        sharpLineIcon = R.drawable.ta_ic_sharp_line_wifi,
        sharpTintIcon = R.drawable.ta_ic_sharp_tint_wifi,
    )

    /**
     * Picks one of the six IDs by reading TravelSdk.config.icons, then cornerType, on every access
     * with no caching, so the result always follows the config current at the time of the read.
     * The when expressions have no else branch, so the compiler requires every icons and
     * cornerType value to be handled. Example: icons = TINT with cornerType = SHARP gives
     * sharpTintIcon.
     */
    @get:DrawableRes
    internal val iconForConfig: Int
        get() = when (TravelSdk.config.icons) {
            // Filled style: the corner type alone decides between the rounded-family filled
            // drawable and the sharp one.
            IconsType.FILLED -> when (TravelSdk.config.cornerType) {
                // DEFAULT and ROUND are listed together, so both return the same non-sharp
                // drawable; no set stores a separate DEFAULT variant.
                CornerType.DEFAULT,
                CornerType.ROUND -> filledIcon
                // Only SHARP reaches the sharp_ filled drawable; for GymIcons that is
                // ta_ic_sharp_activities_gym.
                CornerType.SHARP -> sharpFilledIcon
            }

            // Line style: the same corner split as the filled branch, choosing between lineIcon
            // and sharpLineIcon.
            IconsType.LINE -> when (TravelSdk.config.cornerType) {
                // DEFAULT shares ROUND's result here too. For CloseIcons, both give
                // ta_ic_default_line_close.
                CornerType.DEFAULT,
                CornerType.ROUND -> lineIcon
                // SHARP gives the sharp line drawable, for example ta_ic_sharp_line_mail for
                // MailIcons.
                CornerType.SHARP -> sharpLineIcon
            }

            // Tint style: the third and last icons value, split by corner type in the same way.
            IconsType.TINT -> when (TravelSdk.config.cornerType) {
                // DEFAULT and ROUND both give tintIcon. For HotelStarsIcons(2) that is
                // ta_ic_default_tint_hotel_stars_2.
                CornerType.DEFAULT,
                CornerType.ROUND -> tintIcon
                // SHARP gives sharpTintIcon, for example ta_ic_sharp_tint_settings for
                // SettingsIcons.
                CornerType.SHARP -> sharpTintIcon
            }
        }

    /** Function and short property forms of iconForConfig, as the callers read it. */
    @DrawableRes
    fun getIconForConfig(): Int = iconForConfig

    @get:DrawableRes
    val icon: Int get() = iconForConfig

    @get:DrawableRes
    val iconRes: Int get() = iconForConfig
}
