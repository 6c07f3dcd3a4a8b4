package com.quaroro.aero.ru;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.quaroro.aero.ru";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 29;

  public static final String VERSION_NAME = "3.1";

  public static final String API_KEY = "YOUR_API_KEY";

  public static final String AUTOCOMPLETE_BASE_URL = "https://autocomplete.travelpayouts.com/";

  public static final String BASE_URL = "https://api.travelpayouts.com/";

  public static final String MARKET = "YOUR_MARKET_ID";

  public static final String PLACES_BASE_URL = "https://places.aviasales.ru/";

  public static final String METRICA_KEY = "YOUR_METRICA_KEY";
}
