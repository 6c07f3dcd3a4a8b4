package com.quaroro.aero.ru;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int popular_destinations = 0x7f030000;
    }

    public static final class color {
        private color() {}

        public static int black = 0x7f060021;
        public static int ic_launcher_background = 0x7f060085;
        public static int nav_item_tint = 0x7f0603bf;
        public static int nav_item_tint_selector = 0x7f0603c0;
        public static int on_surface_secondary = 0x7f0603c3;
        public static int primary = 0x7f0603c4;
        public static int primary_dark = 0x7f0603c5;
        public static int primary_disabled = 0x7f0603c8;
        public static int surface_3 = 0x7f0603d7;
        public static int surface_secondary = 0x7f0603d8;
        public static int surface_tint = 0x7f0603d9;
        public static int white = 0x7f060451;
    }

    public static final class dimen {
        private dimen() {}

        public static int ta_shape_corner_size_large = 0x7f070409;
        public static int ta_shape_corner_size_medium = 0x7f07040a;
        public static int ta_shape_corner_size_small = 0x7f07040b;
    }

    public static final class drawable {
        private drawable() {}

        public static int airline = 0x7f080079;
        public static int airline_bidirectional = 0x7f08007a;
        public static int country = 0x7f0800a6;
        public static int flights_foreground = 0x7f0800ac;
        public static int globe = 0x7f0800ad;
        public static int hotels_foreground = 0x7f0800b0;
        public static int ic_airport_globe = 0x7f0800b1;
        public static int ic_airport_lounge = 0x7f0800b2;
        public static int ic_airport_parking = 0x7f0800b3;
        public static int ic_airport_plane = 0x7f0800b4;
        public static int ic_airport_transfer = 0x7f0800b5;
        public static int ic_airports = 0x7f0800b6;
        public static int ic_audio_tours = 0x7f0800b8;
        public static int ic_bike_rental = 0x7f0800b9;
        public static int ic_car_rental = 0x7f0800c0;
        public static int ic_chevron_down = 0x7f0800c1;
        public static int ic_close = 0x7f0800c4;
        public static int ic_cloud_off = 0x7f0800c5;
        public static int ic_currency_converter = 0x7f0800c6;
        public static int ic_flights = 0x7f0800c9;
        public static int ic_hot = 0x7f0800ca;
        public static int ic_hotels = 0x7f0800cb;
        public static int ic_insurance = 0x7f0800cc;
        public static int ic_launcher_background = 0x7f0800ce;
        public static int ic_launcher_foreground = 0x7f0800cf;
        public static int ic_miscellaneous = 0x7f0800d3;
        public static int ic_more_about = 0x7f0800d4;
        public static int ic_more_help = 0x7f0800d5;
        public static int ic_more_share = 0x7f0800d6;
        public static int ic_museums = 0x7f0800dc;
        public static int ic_person = 0x7f0800dd;
        public static int ic_right_arrow = 0x7f0800de;
        public static int ic_service = 0x7f0800e0;
        public static int ic_service_2 = 0x7f0800e1;
        public static int ic_service_audio = 0x7f0800e2;
        public static int ic_service_esim = 0x7f0800e3;
        public static int ic_service_excursions = 0x7f0800e4;
        public static int ic_service_hotels = 0x7f0800e5;
        public static int ic_service_insurance = 0x7f0800e6;
        public static int ic_share = 0x7f0800e7;
        public static int ic_tourist_esim = 0x7f0800e8;
        public static int ic_transfers = 0x7f0800e9;
        public static int ic_transport_moovit = 0x7f0800ea;
        public static int ic_trips = 0x7f0800eb;
        public static int ic_visa_info = 0x7f0800ec;
        public static int international = 0x7f0800ed;
        public static int logo_small = 0x7f0800ee;
        public static int placeholder = 0x7f080138;
        public static int ta_ic_default_arrival = 0x7f0801a3;
        public static int ta_ic_default_bookmark = 0x7f0801a6;
        public static int ta_ic_default_bookmark_on = 0x7f0801a7;
        public static int ta_ic_default_calendar = 0x7f0801a8;
        public static int ta_ic_default_currency = 0x7f0801b4;
        public static int ta_ic_default_departure = 0x7f0801b5;
        public static int ta_ic_default_hotel_flag = 0x7f0801ce;
        public static int ta_ic_default_info = 0x7f0801f5;
        public static int ta_ic_default_legal = 0x7f0801f7;
        public static int ta_ic_default_mappin = 0x7f0802e0;
        public static int ta_ic_default_passenger = 0x7f0802e8;
        public static int ta_ic_default_rate_app = 0x7f0802f7;
        public static int ta_ic_default_share_app = 0x7f08032e;
        public static int ta_ic_default_support = 0x7f08033c;
        public static int ta_ic_default_swap = 0x7f08033d;
        public static int ta_img_default_background = 0x7f0806ed;
        public static int turkey = 0x7f08070b;
    }

    public static final class id {
        private id() {}

        public static int aboutAppFragment = 0x7f09000e;
        public static int arriveAirport = 0x7f090072;
        public static int arriveCity = 0x7f090073;
        public static int arriveDate = 0x7f090074;
        public static int arriveIcon = 0x7f090075;
        public static int arrivePlaces = 0x7f090076;
        public static int arriveTime = 0x7f090077;
        public static int arriveTimes = 0x7f090078;
        public static int bigInfoFragment = 0x7f09009b;
        public static int bottomLongDivider = 0x7f0900a0;
        public static int bottomShortDivider = 0x7f0900a1;
        public static int buyTicketFragment = 0x7f0900b2;
        public static int chevron = 0x7f0900c9;
        public static int countriesFragment = 0x7f0900e7;
        public static int currenciesFragment = 0x7f0900ea;
        public static int departAirport = 0x7f090103;
        public static int departCity = 0x7f090104;
        public static int departDate = 0x7f090105;
        public static int departIcon = 0x7f090110;
        public static int departPlaces = 0x7f090111;
        public static int departTime = 0x7f090118;
        public static int departTimes = 0x7f09011a;
        public static int favoritesFragment = 0x7f090165;
        public static int filterAgentsFragment = 0x7f09016a;
        public static int filterAirlinesFragment = 0x7f09016b;
        public static int filterAirportsFragment = 0x7f09016c;
        public static int filterSortFragment = 0x7f09016d;
        public static int filterTransferAirportsFragment = 0x7f09016e;
        public static int filtersFragment = 0x7f090171;
        public static int flightDuration = 0x7f090179;
        public static int icon = 0x7f0901a0;
        public static int infoFragment = 0x7f0901bb;
        public static int moreBtn = 0x7f09021b;
        public static int nav_host_misc = 0x7f090236;
        public static int nightTransfer = 0x7f090247;
        public static int nightTransferIcon = 0x7f090248;
        public static int nightTransferLayout = 0x7f090249;
        public static int openCountriesFragment = 0x7f09025d;
        public static int openCurrenciesFragment = 0x7f09025e;
        public static int openFlightsSearchResults = 0x7f09025f;
        public static int openPriceChartDialog = 0x7f090260;
        public static int openPriceDisplayFragment = 0x7f090261;
        public static int openRegionSettingsFragment = 0x7f090262;
        public static int openWebViewDialog = 0x7f090264;
        public static int other = 0x7f090276;
        public static int other2 = 0x7f090277;
        public static int other2Fragment = 0x7f090278;
        public static int otherFragment = 0x7f090279;
        public static int priceCHartDialogFragment = 0x7f090299;
        public static int priceDisplayFragment = 0x7f09029a;
        public static int regionSettingsFragment = 0x7f0902a9;
        public static int searchResults = 0x7f0902f2;
        public static int searchResultsFragment = 0x7f0902f3;
        public static int searchTicketsFragment = 0x7f0902f5;
        public static int sellersFragment = 0x7f09030e;
        public static int shareDialog = 0x7f090312;
        public static int smallInfoFragment = 0x7f090326;
        public static int ta_flights = 0x7f090359;
        public static int ta_info = 0x7f09035b;
        public static int ticketCardFragment = 0x7f090385;
        public static int title = 0x7f09038b;
        public static int toAboutAppFragment = 0x7f090391;
        public static int toBigInfoFragment = 0x7f090392;
        public static int toBuyTicketFragment = 0x7f090393;
        public static int toCurrenciesFragment = 0x7f090394;
        public static int toFavoritesFragment = 0x7f090395;
        public static int toFilterAgentsFragment = 0x7f090396;
        public static int toFilterAirlinesFragment = 0x7f090397;
        public static int toFilterAirportsFragment = 0x7f090398;
        public static int toFilterSortFragment = 0x7f090399;
        public static int toFilterTransferAirportsFragment = 0x7f09039a;
        public static int toFiltersFragment = 0x7f09039b;
        public static int toSearchResultsFragment = 0x7f09039c;
        public static int toSellersFragment = 0x7f09039d;
        public static int toShareDialog = 0x7f09039e;
        public static int toSmallInfoFragment = 0x7f09039f;
        public static int toTicketCardFragment = 0x7f0903a0;
        public static int transferAirportChange = 0x7f0903ac;
        public static int transferAirportChangeIcon = 0x7f0903ad;
        public static int transferAirportChangeLayout = 0x7f0903ae;
        public static int transferChangeGroup = 0x7f0903b3;
        public static int transferChangeLayout = 0x7f0903b4;
        public static int transferChangePrice = 0x7f0903b5;
        public static int transferInfo = 0x7f0903b8;
        public static int transferInfoBottomDivider = 0x7f0903b9;
        public static int transferInfoDuration = 0x7f0903ba;
        public static int transferInfoGroup = 0x7f0903bb;
        public static int transferInfoLayout = 0x7f0903bc;
        public static int transferInfoTopDivider = 0x7f0903bd;
        public static int transferRecheckBaggage = 0x7f0903be;
        public static int transferRecheckBaggageIcon = 0x7f0903bf;
        public static int transferRecheckBaggageLayout = 0x7f0903c0;
        public static int transferShortLayover = 0x7f0903c1;
        public static int transferShortLayoverIcon = 0x7f0903c2;
        public static int transferShortLayoverLayout = 0x7f0903c3;
        public static int transferVisa = 0x7f0903ca;
        public static int transferVisaIcon = 0x7f0903cb;
        public static int transferVisaLayout = 0x7f0903cc;
        public static int webViewDialog = 0x7f0903ee;
        public static int withoutChangeTitle = 0x7f0903f5;
    }

    public static final class layout {
        private layout() {}

        public static int fragment_misc = 0x7f0c0032;
        public static int ta_item_ticket_card_transporter = 0x7f0c00c6;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher_round = 0x7f0f0000;
        public static int ta_ic_launcher = 0x7f0f0001;
    }

    public static final class navigation {
        private navigation() {}

        public static int ta_flights = 0x7f100000;
        public static int ta_flights_search_results = 0x7f100001;
        public static int ta_info = 0x7f100002;
        public static int ta_other1 = 0x7f100003;
        public static int ta_other2 = 0x7f100004;
    }

    public static final class plurals {
        private plurals() {}

        public static int infants_count = 0x7f110000;
    }

    public static final class string {
        private string() {}

        public static int airports = 0x7f13001b;
        public static int all_countries = 0x7f13001c;
        public static int anywhere = 0x7f130020;
        public static int app_name = 0x7f130021;
        public static int app_version_template = 0x7f130023;
        public static int bidirectional = 0x7f130025;
        public static int cheap = 0x7f130035;
        public static int cheapest = 0x7f130036;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f13003a;
        public static int com_google_firebase_crashlytics_version_control_info = 0x7f13003b;
        public static int countries = 0x7f13004f;
        public static int default_web_client_id = 0x7f130052;
        public static int depart = 0x7f130053;
        public static int desc_audio_tours = 0x7f130054;
        public static int desc_bike_rental = 0x7f130055;
        public static int desc_car_rental = 0x7f130056;
        public static int desc_currency = 0x7f130057;
        public static int desc_esim = 0x7f130058;
        public static int desc_excursions = 0x7f130059;
        public static int desc_goturkiye = 0x7f13005a;
        public static int desc_insurance = 0x7f13005b;
        public static int desc_museums = 0x7f13005c;
        public static int desc_transfers = 0x7f13005d;
        public static int desc_transport = 0x7f13005e;
        public static int desc_visa = 0x7f13005f;
        public static int direct = 0x7f130061;
        public static int directions = 0x7f130062;
        public static int domestic = 0x7f130063;
        public static int feedback = 0x7f13006d;
        public static int find = 0x7f13006e;
        public static int firebase_database_url = 0x7f13006f;
        public static int flight = 0x7f130070;
        public static int flights = 0x7f130071;
        public static int from_price_template = 0x7f130072;
        public static int gcm_defaultSenderId = 0x7f130073;
        public static int google_api_key = 0x7f130075;
        public static int google_app_id = 0x7f130076;
        public static int google_crash_reporting_api_key = 0x7f130077;
        public static int google_storage_bucket = 0x7f130078;
        public static int hotels = 0x7f13007a;
        public static int international = 0x7f13007e;
        public static int miscellaneous = 0x7f1300e9;
        public static int month = 0x7f1300ea;
        public static int more = 0x7f1300eb;
        public static int on_neares_dates = 0x7f130134;
        public static int one_direction = 0x7f130135;
        public static int popular = 0x7f13013b;
        public static int price_calendar = 0x7f13013c;
        public static int project_id = 0x7f13013d;
        public static int select_month = 0x7f130144;
        public static int services = 0x7f130146;
        public static int show_all = 0x7f130147;
        public static int show_first = 0x7f130148;
        public static int straight = 0x7f130150;
        public static int swap = 0x7f130151;
        public static int ta_about_app_button_text = 0x7f130153;
        public static int ta_app_description = 0x7f13015e;
        public static int ta_confidentiality = 0x7f13016c;
        public static int ta_hotels_search_title = 0x7f13025d;
        public static int ta_info_item_about_app = 0x7f130274;
        public static int ta_info_item_confidential = 0x7f130275;
        public static int ta_info_item_contact_us = 0x7f130276;
        public static int ta_info_title = 0x7f130280;
        public static int ta_partner_url = 0x7f130298;
        public static int ta_policy_url = 0x7f1302a3;
        public static int ta_search_title = 0x7f1302e1;
        public static int title_audio_tours = 0x7f130339;
        public static int title_bike_rental = 0x7f13033a;
        public static int title_car_rental = 0x7f13033b;
        public static int title_currency = 0x7f13033c;
        public static int title_esim = 0x7f13033d;
        public static int title_excursions = 0x7f13033e;
        public static int title_goturkiye = 0x7f13033f;
        public static int title_insurance = 0x7f130340;
        public static int title_museums = 0x7f130341;
        public static int title_transfers = 0x7f130342;
        public static int title_transport = 0x7f130343;
        public static int title_visa = 0x7f130344;
        public static int transfers_template = 0x7f130347;
        public static int transfers_template_short = 0x7f130348;
        public static int trips = 0x7f130349;
        public static int turkish_first = 0x7f13034a;
        public static int url_audio_tours = 0x7f13034b;
        public static int url_bike_rental = 0x7f13034c;
        public static int url_car_rental = 0x7f13034d;
        public static int url_currency = 0x7f13034e;
        public static int url_esim = 0x7f13034f;
        public static int url_excursions = 0x7f130350;
        public static int url_goturkiye = 0x7f130351;
        public static int url_insurance = 0x7f130352;
        public static int url_museums = 0x7f130353;
        public static int url_transfers = 0x7f130354;
        public static int url_transport = 0x7f130355;
        public static int url_visa = 0x7f130356;
        public static int useful_links = 0x7f130357;
        public static int where_to_go_url = 0x7f130358;
    }

    public static final class style {
        private style() {}

        public static int App_CardView = 0x7f14000b;
        public static int App_CardView_ShapeAppearance = 0x7f14000c;
        public static int Base_Theme_Aerosell = 0x7f14004c;
        public static int ThemeOverlay_App_BottomNavigationView = 0x7f1402ca;
        public static int Theme_TravelApp = 0x7f1402c8;
        public static int Widget_App_BottomNavigationView = 0x7f140373;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f160002;
        public static int data_extraction_rules = 0x7f160003;
    }
}
