/*
 * Wires the flights feature's object graph from one FlightsDependencies instance. The builder
 * checks that dependencies were set, then the component constructor runs three initialize steps.
 * These steps chain providers from the dependency accessors through two Retrofit instances, API
 * services, use cases and screen builders, up to the view-model providers. Those view-model
 * providers are gathered into a class-keyed map behind a ViewModelProvider.Factory. The inject
 * methods hand that factory to fragments, together with analytics, preferences and the
 * search-query flow read straight from the dependencies. Only the two Retrofit providers are
 * memoized; everything else is created per request, so state is shared only through the objects
 * FlightsDependencies itself returns.
 */
package com.welvono.sdk.flights.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.api2.NearestPlacesApi;
import app.api2.PlacesAutocompleteApi;
import app.api2.CityApi;
import app.api2.AffiliateApi;
import app.api2.PricesApi;
import app.api2.SearchApi;
import app.api2.GraphqlApi;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.welvono.sdk.config.FlightSearchLinkUtil;
import com.welvono.sdk.config.FlightSearchLinkUtil_MembersInjector;
import com.welvono.sdk.flights.ui.builders.AirportItemsBuilder;
import com.welvono.sdk.flights.ui.builders.CalendarPriceItemsBuilder;
import com.welvono.sdk.flights.ui.builders.FlightItemsBuilder;
import com.welvono.sdk.flights.ui.builders.PriceChartBuilder;
import com.welvono.sdk.flights.ui.builders.AffiliateRequestBuilder;
import com.welvono.sdk.flights.ui.builders.SearchItemsBuilder;
import com.welvono.sdk.flights.ui.builders.SettingsItemsBuilder;
import com.welvono.sdk.flights.ui.builders.TicketItemsBuilder;
import com.welvono.sdk.flights.ui.fragments.BuyTicketFragment;
import com.welvono.sdk.flights.ui.fragments.BuyTicketFragment_MembersInjector;
import com.welvono.sdk.flights.ui.fragments.CalendarFragment;
import com.welvono.sdk.flights.ui.fragments.CalendarFragment_MembersInjector;
import com.welvono.sdk.flights.ui.fragments.FilterAgentsFragment;
import com.welvono.sdk.flights.ui.fragments.FilterAgentsFragment_MembersInjector;
import com.welvono.sdk.flights.ui.fragments.FilterAirlinesFragment;
import com.welvono.sdk.flights.ui.fragments.FilterAirlinesFragment_MembersInjector;
import com.welvono.sdk.flights.ui.fragments.FilterAirportsFragment;
import com.welvono.sdk.flights.ui.fragments.FilterAirportsFragment_MembersInjector;
import com.welvono.sdk.flights.ui.fragments.FilterSortFragment;
import com.welvono.sdk.flights.ui.fragments.FilterSortFragment_MembersInjector;
import com.welvono.sdk.flights.ui.fragments.FilterTransferAirportsFragment;
import com.welvono.sdk.flights.ui.fragments.FilterTransferAirportsFragment_MembersInjector;
import com.welvono.sdk.flights.ui.fragments.FiltersFragment;
import com.welvono.sdk.flights.ui.fragments.FiltersFragmentInjector;
import com.welvono.sdk.flights.ui.fragments.FlightsFavoritesFragment;
import com.welvono.sdk.flights.ui.fragments.FlightsFavoritesFragmentInjector;
import com.welvono.sdk.flights.ui.fragments.PassengersFragment;
import com.welvono.sdk.flights.ui.fragments.PassengersFragmentInjector;
import com.welvono.sdk.flights.ui.fragments.PriceChartDialogFragment;
import com.welvono.sdk.flights.ui.fragments.PriceChartDialogFragmentInjector;
import com.welvono.sdk.flights.ui.fragments.SearchAirportsFragment;
import com.welvono.sdk.flights.ui.fragments.SearchAirportsFragmentInjector;
import com.welvono.sdk.flights.ui.fragments.SearchResultsFragment;
import com.welvono.sdk.flights.ui.fragments.SearchResultsFragmentInjector;
import com.welvono.sdk.flights.ui.fragments.SearchTicketsFragment;
import com.welvono.sdk.flights.ui.fragments.SearchTicketsFragment_MembersInjector;
import com.welvono.sdk.flights.ui.fragments.SellersFragment;
import com.welvono.sdk.flights.ui.fragments.SellersFragment_MembersInjector;
import com.welvono.sdk.flights.ui.fragments.ShareDialog;
import com.welvono.sdk.flights.ui.fragments.ShareDialog_MembersInjector;
import com.welvono.sdk.flights.ui.fragments.TicketCardFragment;
import com.welvono.sdk.flights.ui.fragments.TicketCardFragment_MembersInjector;
import com.welvono.sdk.flights.ui.mappers.ResultsMapper;
import com.welvono.sdk.flights.ui.mappers.FlightsMapperFactory;
import com.welvono.sdk.flights.ui.utils.AlarmBroadcastReceiver;
import com.welvono.sdk.flights.ui.utils.AlarmBroadcastReceiverInjector;
import com.welvono.sdk.flights.ui.viewmodels.FlightsViewModel;
import com.welvono.sdk.flights.ui.viewmodels.ContextConfigViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.CalendarViewModel;
import com.welvono.sdk.flights.ui.viewmodels.PrefsBuilderViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.AgentFilterViewModel;
import com.welvono.sdk.flights.ui.viewmodels.PrefsStateFlowViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.FilterAirlinesViewModel;
import com.welvono.sdk.flights.ui.viewmodels.ContextPrefsStateHolderFactory;
import com.welvono.sdk.flights.ui.viewmodels.FilterAirportsViewModel;
import com.welvono.sdk.flights.ui.viewmodels.ContextPrefsStateFactory;
import com.welvono.sdk.flights.ui.viewmodels.SortViewModel;
import com.welvono.sdk.flights.ui.viewmodels.AirportSelectionViewModel;
import com.welvono.sdk.flights.ui.viewmodels.PrefsStateFactory;
import com.welvono.sdk.flights.ui.viewmodels.FiltersViewModel;
import com.welvono.sdk.flights.ui.viewmodels.ResultsFactory;
import com.welvono.sdk.flights.ui.viewmodels.FlightSearchViewModel;
import com.welvono.sdk.flights.ui.viewmodels.FlightsFavoritesViewModel;
import com.welvono.sdk.flights.ui.viewmodels.AnalyticsBuilderViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.NoArgViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.PassengersViewModel;
import com.welvono.sdk.flights.ui.viewmodels.PriceChartViewModel;
import com.welvono.sdk.flights.ui.viewmodels.ViewDependencyFactory;
import com.welvono.sdk.flights.ui.viewmodels.SearchAirportsViewModel;
import com.welvono.sdk.flights.ui.viewmodels.ContextPrefsBuilderFactory;
import com.welvono.sdk.flights.ui.viewmodels.FlightsSearchViewModel;
import com.welvono.sdk.flights.ui.viewmodels.NineDependencyViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.FlightsSearchViewModel2;
import com.welvono.sdk.flights.ui.viewmodels.FlightsPrefsViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.SellersViewModel;
import com.welvono.sdk.flights.ui.viewmodels.PrefsBuilderStateViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.ShareViewModel;
import com.welvono.sdk.flights.ui.viewmodels.TicketCardViewModel;
import com.welvono.sdk.flights.ui.viewmodels.ContextBuilderPrefsViewModelFactory;
import com.welvono.sdk.flights.usecases.impl.NearestAirportUseCase;
import com.welvono.sdk.flights.usecases.impl.FlightFilterUseCaseFactory;
import com.welvono.sdk.flights.usecases.impl.BuyTicketLinkUseCase;
import com.welvono.sdk.flights.usecases.impl.FlightPrefsUseCaseFactory;
import com.welvono.sdk.flights.usecases.impl.SearchAffiliateUseCase;
import com.welvono.sdk.flights.usecases.impl.FlightHistoryUseCaseFactory;
import com.welvono.sdk.flights.usecases.impl.FlightSearchUseCase;
import com.welvono.sdk.flights.usecases.impl.SearchFlightsUseCaseFactory;
import com.welvono.sdk.flights.usecases.impl.SearchAirportsUseCase;
import com.welvono.sdk.flights.usecases.impl.FlightBookingUseCaseFactory;
import com.welvono.sdk.flights.usecases.impl.PriceUseCase;
import com.welvono.sdk.flights.usecases.impl.FlightAlertUseCaseFactory;
import com.welvono.sdk.flights.usecases.impl.AirportsUseCase;
import com.welvono.sdk.flights.usecases.impl.FlightStateUseCaseFactory;
import com.welvono.sdk.flights.usecases.impl.TicketScheduleUseCase;
import com.welvono.sdk.flights.usecases.impl.FlightCacheUseCaseFactory;
import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPrefsStore;
import com.welvono.sdk.internal.di.FlightsDependencies;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.favorites.FavoriteFlightsRepository;
import app.favorites.FavoriteFlightsRepository_Factory;

import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.di.ApiModule_ProvideAirportSuggestionsApiFactory;
import app.di.ApiModule_ProvideAirportsApiFactory;
import app.di.ApiModule_ProvideBuyTicketApiFactory;
import app.di.ApiModule_ProvideFlightsSearchApiFactory;
import app.di.ApiModule_ProvidePricesApiFactory;
import app.di.ApiModule_ProvideSearchResultsApiFactory;
import app.di.ApiModule_ProvideSearchTicketsApiFactory;
import app.di.ApiModule_ProvideTicketCardApiFactory;
import app.di.BuildersModule_ProvideAirportsBuilderFactory;
import app.di.BuildersModule_ProvideCalendarBuilderFactory;
import app.di.BuildersModule_ProvideFavoritesBuilderFactory;
import app.di.BuildersModule_ProvidePriceChartBuilderFactory;
import app.di.BuildersModule_ProvideSearchResultsBuilderFactory;
import app.di.BuildersModule_ProvideSearchResultsItemsBuilderFactory;
import app.di.BuildersModule_ProvideSellersBuilderFactory;
import app.di.BuildersModule_ProvideTicketCardBuilderFactory;
import app.di.NetworkModule_ProvidePricesRetrofitFactory;
import app.di.NetworkModule_ProvideRetrofitFactory;
import app.di.ViewModelFactoryModule_ProvideViewModelFactoryFactory;

import okhttp3.OkHttpClient;

import app.api.WhereAmIApi;

import retrofit2.Retrofit;

/**
 * Holds no state of its own. Its only use is the static builder() method, and all wiring lives in
 * the nested FlightsComponentImpl.
 */
public final class DaggerFlightsComponent {
  /**
   * Private, so the class can't be instantiated; callers go through builder().
   */
  private DaggerFlightsComponent() {
  }

  /**
   * Returns a fresh builder on every call, so each built component owns its own memoized Retrofit
   * instances even when given the same FlightsDependencies.
   */
  public static FlightsComponentHolder.FlightsComponentBuilder builder() {
    return new FlightsComponentBuilderImpl();
  }

  /**
   * Collects the single required input, FlightsDependencies, before build(). It has no
   * synchronization and keeps whatever was set last.
   */
  private static final class FlightsComponentBuilderImpl implements FlightsComponentHolder.FlightsComponentBuilder {
    /**
     * Stays null until setDependencies is called, which build() checks.
     */
    private FlightsDependencies dependencies;

    @Override
    public FlightsComponentBuilderImpl setDependencies(FlightsDependencies dependencies) {
      // Rejects null at once with a NullPointerException rather than deferring the failure to
      // build(). Calling it twice replaces the earlier value, and returning this allows chained
      // calls.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public FlightsComponentHolder build() {
      // Throws IllegalStateException if setDependencies was never called. Each successful build
      // creates a new component that eagerly runs all provider wiring in its constructor, but does
      // not yet call any dependency accessor.
      Preconditions.checkBuilderRequirement(dependencies, FlightsDependencies.class);
      return new FlightsComponentImpl(dependencies);
    }
  }

  /**
   * Holds the provider graph for one component instance. Providers are created once in the
   * constructor and then reused by every inject call. Unscoped ones create a new object on each
   * get(), while the two Retrofit providers wrapped in DoubleCheck return the same instance for
   * this component's lifetime.
   */
  private static final class FlightsComponentImpl implements FlightsComponentHolder {
    /**
     * The provider fields are package-private and stay null until the matching initialize step
     * assigns them. A factory created from a field before that field is assigned would capture
     * null, so assignment order across the initialize methods matters.
     */
    Provider<AffiliateRequestBuilder> searchResultsBuilderProvider;

    Provider<Gson> gsonProvider;

    Provider<AffiliateApi> flightsSearchApiProvider;

    Provider<SearchAffiliateUseCase> flightsSearchUseCaseImplProvider;

    Provider<SearchApi> searchResultsApiProvider;

    Provider<PriceUseCase> searchResultsUseCaseImplProvider;

    Provider<FlightsPrefsStore> flightsPrefsStoreProvider;

    Provider<FavoriteFlightsRepository> favoritesRepositoryProvider;

    Provider<SearchItemsBuilder> searchResultsItemsBuilderProvider;

    Provider<FlightsSearchViewModel> searchResultsViewModelProvider;

    Provider<FlightItemsBuilder> favoritesBuilderProvider;

    Provider<FlightsFavoritesViewModel> flightsFavoritesViewModelProvider;

    Provider<PriceChartBuilder> priceChartBuilderProvider;

    Provider<PriceChartViewModel> priceChartViewModelProvider;

    Provider<FilterAirportsViewModel> filterAirportsViewModelProvider;

    Provider<AirportSelectionViewModel> filterTransferAirportsViewModelProvider;

    Provider<AgentFilterViewModel> filterAgentsViewModelProvider;

    Provider<FilterAirlinesViewModel> filterAirlinesViewModelProvider;

    Provider<TicketItemsBuilder> ticketCardBuilderProvider;

    Provider<GraphqlApi> ticketCardApiProvider;

    Provider<TicketScheduleUseCase> ticketCardUseCaseImplProvider;

    Provider<TicketCardViewModel> ticketCardViewModelProvider;

    Provider<SettingsItemsBuilder> sellersBuilderProvider;

    Provider<SellersViewModel> sellersViewModelProvider;

    Provider<CityApi> buyTicketApiProvider;

    Provider<BuyTicketLinkUseCase> buyTicketUseCaseImplProvider;

    Provider<FlightsViewModel> buyTicketViewModelProvider;

    Provider<ResultsMapper> filtersMapperProvider;

    /**
     * Kept as the concrete factory type rather than a Provider, because it is only wrapped by
     * filtersViewModelFactoryProvider in initialize3 and never goes into the view-model map.
     */
    ResultsFactory filtersViewModel_Factory;

    Provider<FlightsPreferences> flightsPreferencesProvider;

    /**
     * Supplies FiltersViewModel.Factory to FiltersFragment. FiltersViewModel is the one view model
     * that does not go through the class-keyed map.
     */
    Provider<FiltersViewModel.Factory> filtersViewModelFactoryProvider;

    Provider<Retrofit.Builder> retrofitBuilderProvider;

    Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Memoized in initialize, so every API built from it within this component shares one Retrofit
     * object made from retrofitBuilder and okHttpClient.
     */
    Provider<Retrofit> retrofitProvider;

    Provider<WhereAmIApi> searchTicketsApiProvider;

    /**
     * Reads dependencies.searchQuery() on every get(). The flow is passed to many use cases,
     * builders and view models, so they observe one search query as long as the dependencies
     * return the same flow instance.
     */
    Provider<MutableStateFlow<String>> searchQueryFlowProvider;

    Provider<AirportsUseCase> searchTicketsUseCaseImplProvider;

    Provider<PlacesAutocompleteApi> airportsApiProvider;

    Provider<SearchAirportsUseCase> searchAirportsUseCaseImplProvider;

    Provider<FlightsSearchViewModel2> searchTicketsViewModelProvider;

    Provider<Retrofit.Builder> pricesRetrofitBuilderProvider;

    /**
     * A second memoized Retrofit, built from pricesRetrofitBuilder but with the same OkHttpClient
     * provider. The prices and ticket card APIs are created from it; the other APIs come from
     * retrofitProvider.
     */
    Provider<Retrofit> pricesRetrofitProvider;

    Provider<PricesApi> pricesApiProvider;

    Provider<FlightSearchUseCase> pricesUseCaseImplProvider;

    Provider<Context> contextProvider;

    Provider<CalendarPriceItemsBuilder> calendarBuilderProvider;

    Provider<CommonPrefs> commonPrefsProvider;

    Provider<CalendarViewModel> calendarViewModelProvider;

    Provider<AirportItemsBuilder> airportsBuilderProvider;

    Provider<NearestPlacesApi> airportSuggestionsApiProvider;

    Provider<NearestAirportUseCase> airportSuggestionsUseCaseImplProvider;

    Provider<SearchAirportsViewModel> searchAirportsViewModelProvider;

    Provider<Analytics> analyticsProvider;

    private final FlightsComponentImpl flightsComponentImpl = this;

    /**
     * Kept so the inject methods and searchAirportsUseCaseImpl can call dependency accessors
     * directly, without going through the provider wrappers.
     */
    private final FlightsDependencies dependencies;

    /**
     * Assigns dependencies before the initialize steps and runs the steps in this order on
     * purpose. initialize2 reuses providers from initialize, for example gsonProvider,
     * contextProvider, retrofitProvider and searchResultsBuilderProvider, and initialize3 reuses
     * commonPrefsProvider.
     */
    FlightsComponentImpl(FlightsDependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
      initialize(dependenciesParam);
      initialize2(dependenciesParam);
      initialize3(dependenciesParam);
    }

    /**
     * Exposes the view-model map with the type the ViewModelProvider.Factory module takes. It
     * rebuilds the map on every call rather than caching it.
     */
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return viewModelProviders();
    }

    // ViewModel class -> provider, consumed by the ViewModelProvider.Factory
    ImmutableMap viewModelProviders() {
      // The expected size of 17 matches the seventeen puts below. ImmutableMap.Builder.build rejects
      // duplicate keys with IllegalArgumentException, so listing a view model twice would fail
      // here on every injection that needs the factory.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(17);
      builder.put(FlightsSearchViewModel2.class, searchTicketsViewModelProvider);
      builder.put(CalendarViewModel.class, calendarViewModelProvider);
      // The Passengers, Share and FilterSort view models have no constructor dependencies, so
      // their factories come from a no-argument create() call rather than a provider field.
      builder.put(PassengersViewModel.class, PassengersViewModel_Factory.create());
      builder.put(SearchAirportsViewModel.class, searchAirportsViewModelProvider);
      builder.put(FlightsSearchViewModel.class, searchResultsViewModelProvider);
      builder.put(FlightsFavoritesViewModel.class, flightsFavoritesViewModelProvider);
      builder.put(PriceChartViewModel.class, priceChartViewModelProvider);
      builder.put(FilterAirportsViewModel.class, filterAirportsViewModelProvider);
      builder.put(AirportSelectionViewModel.class, filterTransferAirportsViewModelProvider);
      builder.put(ShareViewModel.class, ShareViewModel_Factory.create());
      builder.put(AgentFilterViewModel.class, filterAgentsViewModelProvider);
      builder.put(FilterAirlinesViewModel.class, filterAirlinesViewModelProvider);
      builder.put(SortViewModel.class, SortViewModel_Factory.create());
      builder.put(TicketCardViewModel.class, ticketCardViewModelProvider);
      builder.put(SellersViewModel.class, sellersViewModelProvider);
      builder.put(FlightsViewModel.class, buyTicketViewModelProvider);
      // The nav-graph-shared store that fragments get through navGraphViewModels.
      builder.put(FlightSearchViewModel.class, NoArgViewModelFactory.create());
      // FiltersViewModel has no entry in this map; FiltersFragment gets
      // filtersViewModelFactoryProvider instead.
      return builder.build();
    }

    /**
     * Builds the airports API from the memoized Retrofit. Repeated calls reuse one Retrofit but
     * run the module method each time.
     */
    PlacesAutocompleteApi airportsApi() {
      return ApiModule_ProvideAirportsApiFactory.provideAirportsApi(retrofitProvider.get());
    }

    /**
     * Builds the use case directly rather than through searchAirportsUseCaseImplProvider, with the
     * same inputs that provider would use: the airports API and the search-query flow from
     * dependencies. A null searchQuery() throws NullPointerException here. Only
     * injectFlightSearchLinkUtil calls it.
     */
    SearchAirportsUseCase searchAirportsUseCaseImpl() {
      return new SearchAirportsUseCase(airportsApi(), Preconditions.checkNotNullFromComponent(dependencies.searchQuery()));
    }

    /**
     * Each call builds a new map and a new factory, so every fragment injection receives its own
     * ViewModelProvider.Factory. All of those factories still draw on the same provider fields of
     * this component.
     */
    ViewModelProvider.Factory factory() {
      return ViewModelFactoryModule_ProvideViewModelFactoryFactory.provideViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Creates the dependency-backed providers, the two Retrofit singletons and the providers for
     * the search-tickets, calendar and search-airports screens. Nothing here calls get(), so no
     * dependency accessor runs yet; a null from the dependencies only surfaces when an object is
     * first requested.
     */
    private void initialize(FlightsDependencies dependenciesParam) {
      this.flightsPreferencesProvider = new ConfigPrefsProvider(dependenciesParam);
      this.retrofitBuilderProvider = new RetrofitBuilderProvider(dependenciesParam);
      this.okHttpClientProvider = new OkHttpClientProvider(dependenciesParam);
      // DoubleCheck memoizes the first get() result under a lock. One Retrofit is therefore built
      // lazily and then shared by every API created from this provider.
      this.retrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(retrofitBuilderProvider, okHttpClientProvider));
      this.searchTicketsApiProvider = ApiModule_ProvideSearchTicketsApiFactory.create(retrofitProvider);
      // The same search-query provider is passed to the search-tickets, search-airports and
      // airport-suggestions use cases below.
      this.searchQueryFlowProvider = new StateFlowProvider(dependenciesParam);
      this.searchTicketsUseCaseImplProvider = FlightStateUseCaseFactory.create(searchTicketsApiProvider, searchQueryFlowProvider);
      this.airportsApiProvider = ApiModule_ProvideAirportsApiFactory.create(retrofitProvider);
      this.searchAirportsUseCaseImplProvider = FlightBookingUseCaseFactory.create(airportsApiProvider, searchQueryFlowProvider);
      // The raw Provider casts let a provider of an Impl class pass where the factory parameter
      // declares another type argument. Java generics are invariant, so the typed field alone
      // would not compile there. The same pattern recurs in the other view-model factories.
      this.searchTicketsViewModelProvider = FlightsPrefsViewModelFactory.create(flightsPreferencesProvider, (Provider) searchTicketsUseCaseImplProvider, (Provider) searchAirportsUseCaseImplProvider);
      this.pricesRetrofitBuilderProvider = new PricesRetrofitBuilderProvider(dependenciesParam);
      // Reuses okHttpClientProvider, so both Retrofit instances get their client from the same
      // dependency accessor.
      this.pricesRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidePricesRetrofitFactory.create(pricesRetrofitBuilderProvider, okHttpClientProvider));
      this.pricesApiProvider = ApiModule_ProvidePricesApiFactory.create(pricesRetrofitProvider);
      this.pricesUseCaseImplProvider = SearchFlightsUseCaseFactory.create(pricesApiProvider);
      this.contextProvider = new ContextProvider(dependenciesParam);
      this.calendarBuilderProvider = BuildersModule_ProvideCalendarBuilderFactory.create(contextProvider);
      this.commonPrefsProvider = new CommonPrefsProvider(dependenciesParam);
      // The calendar view model combines the prices use case, which is backed by
      // pricesRetrofitProvider, with the calendar builder and the common preferences.
      this.calendarViewModelProvider = PrefsBuilderViewModelFactory.create((Provider) pricesUseCaseImplProvider, calendarBuilderProvider, commonPrefsProvider);
      this.airportsBuilderProvider = BuildersModule_ProvideAirportsBuilderFactory.create(contextProvider);
      this.airportSuggestionsApiProvider = ApiModule_ProvideAirportSuggestionsApiFactory.create(retrofitProvider);
      this.airportSuggestionsUseCaseImplProvider = FlightFilterUseCaseFactory.create(airportSuggestionsApiProvider, searchQueryFlowProvider);
      // The search-airports view model receives both the suggestions use case and the
      // search-airports use case. Both read from retrofitProvider and the shared search-query
      // flow.
      this.searchAirportsViewModelProvider = ContextPrefsBuilderFactory.create(contextProvider, flightsPreferencesProvider, airportsBuilderProvider, (Provider) airportSuggestionsUseCaseImplProvider, (Provider) searchAirportsUseCaseImplProvider);
      this.analyticsProvider = new AnalyticsProvider(dependenciesParam);
      // Created here but first used in initialize2 by searchResultsViewModelProvider, which is one
      // reason initialize must run before initialize2.
      this.searchResultsBuilderProvider = BuildersModule_ProvideSearchResultsBuilderFactory.create(contextProvider, commonPrefsProvider);
      // Likewise only used in initialize2, by the flights-search and search-results use cases.
      this.gsonProvider = new GsonProvider(dependenciesParam);
    }

    /**
     * Builds the providers for search results, favorites, price chart, the four filter screens,
     * ticket card, sellers and buy ticket.
     */
    private void initialize2(FlightsDependencies dependenciesParam) {
      this.flightsSearchApiProvider = ApiModule_ProvideFlightsSearchApiFactory.create(retrofitProvider);
      this.flightsSearchUseCaseImplProvider = FlightHistoryUseCaseFactory.create(gsonProvider, contextProvider, commonPrefsProvider, flightsSearchApiProvider);
      this.searchResultsApiProvider = ApiModule_ProvideSearchResultsApiFactory.create(retrofitProvider);
      // Both search use cases take the same Gson, context and common-preferences providers and
      // differ only in the API they wrap.
      this.searchResultsUseCaseImplProvider = FlightAlertUseCaseFactory.create(gsonProvider, contextProvider, commonPrefsProvider, searchResultsApiProvider);
      this.flightsPrefsStoreProvider = new FlightsPrefsStoreProvider(dependenciesParam);
      // The favorites repository reads the prefs store from dependencies. Because it is unscoped,
      // each view model that needs it gets its own repository over whatever store the dependencies
      // return.
      this.favoritesRepositoryProvider = FavoriteFlightsRepository_Factory.create(flightsPrefsStoreProvider);
      this.searchResultsItemsBuilderProvider = BuildersModule_ProvideSearchResultsItemsBuilderFactory.create(contextProvider, commonPrefsProvider);
      // Takes nine providers, passed in the factory's parameter order. The two use-case arguments
      // are raw casts, so swapping them would still compile and silently exchange the
      // flights-search and search-results use cases.
      this.searchResultsViewModelProvider = NineDependencyViewModelFactory.create(contextProvider, (Provider) analyticsProvider, commonPrefsProvider, searchResultsBuilderProvider, (Provider) flightsSearchUseCaseImplProvider, (Provider) searchResultsUseCaseImplProvider, favoritesRepositoryProvider, searchResultsItemsBuilderProvider, flightsPreferencesProvider);
      this.favoritesBuilderProvider = BuildersModule_ProvideFavoritesBuilderFactory.create(contextProvider);
      this.flightsFavoritesViewModelProvider = AnalyticsBuilderViewModelFactory.create((Provider) analyticsProvider, favoritesRepositoryProvider, favoritesBuilderProvider);
      this.priceChartBuilderProvider = BuildersModule_ProvidePriceChartBuilderFactory.create(contextProvider);
      // Reuses the prices use-case provider also given to the calendar view model. Because that
      // provider is unscoped, each view model still gets a separate use case.
      this.priceChartViewModelProvider = ViewDependencyFactory.create((Provider) pricesUseCaseImplProvider, priceChartBuilderProvider);
      // The four filter view models share the common preferences and the search-query flow; the
      // airports and airlines ones also take a context.
      this.filterAirportsViewModelProvider = ContextPrefsStateFactory.create(contextProvider, commonPrefsProvider, searchQueryFlowProvider);
      this.filterTransferAirportsViewModelProvider = PrefsStateFactory.create(commonPrefsProvider, searchQueryFlowProvider);
      this.filterAgentsViewModelProvider = PrefsStateFlowViewModelFactory.create(commonPrefsProvider, searchQueryFlowProvider);
      this.filterAirlinesViewModelProvider = ContextPrefsStateHolderFactory.create(contextProvider, commonPrefsProvider, searchQueryFlowProvider);
      this.ticketCardBuilderProvider = BuildersModule_ProvideTicketCardBuilderFactory.create(contextProvider, commonPrefsProvider, searchQueryFlowProvider);
      // The ticket card API is built from pricesRetrofitProvider, not retrofitProvider.
      this.ticketCardApiProvider = ApiModule_ProvideTicketCardApiFactory.create(pricesRetrofitProvider);
      this.ticketCardUseCaseImplProvider = FlightCacheUseCaseFactory.create(ticketCardApiProvider);
      // Combines the ticket card use case with the search-results use case and the search-query
      // flow. Both use-case arguments are raw casts, so the compiler does not check their order.
      this.ticketCardViewModelProvider = ContextBuilderPrefsViewModelFactory.create(contextProvider, commonPrefsProvider, ticketCardBuilderProvider, flightsPreferencesProvider, (Provider) ticketCardUseCaseImplProvider, (Provider) searchResultsUseCaseImplProvider, searchQueryFlowProvider);
      this.sellersBuilderProvider = BuildersModule_ProvideSellersBuilderFactory.create(contextProvider, commonPrefsProvider, searchQueryFlowProvider);
      this.sellersViewModelProvider = PrefsBuilderStateViewModelFactory.create(commonPrefsProvider, flightsPreferencesProvider, sellersBuilderProvider, searchQueryFlowProvider);
      // The buy-ticket API is built from the main retrofitProvider.
      this.buyTicketApiProvider = ApiModule_ProvideBuyTicketApiFactory.create(retrofitProvider);
      this.buyTicketUseCaseImplProvider = FlightPrefsUseCaseFactory.create(contextProvider, commonPrefsProvider, buyTicketApiProvider);
      this.buyTicketViewModelProvider = ContextConfigViewModelFactory.create(contextProvider, (Provider) buyTicketUseCaseImplProvider);
    }

    /**
     * Sets up the FiltersViewModel chain last; it depends only on commonPrefsProvider from
     * initialize.
     */
    private void initialize3(FlightsDependencies dependenciesParam) {
      this.filtersMapperProvider = FlightsMapperFactory.create(commonPrefsProvider);
      this.filtersViewModel_Factory = ResultsFactory.create(filtersMapperProvider);
      // Wraps the concrete factory in a provider of FiltersViewModel.Factory, which
      // FiltersFragment receives directly.
      this.filtersViewModelFactoryProvider = FiltersViewModel_Factory_Impl.createFactoryProvider(filtersViewModel_Factory);
    }

    /**
     * Each public inject overload is chosen by the argument's static type and delegates to a
     * private method that fills that class's fields. An instance typed only as a supertype would
     * not match these overloads.
     */
    @Override
    public void inject(SearchTicketsFragment searchTicketsFragment) {
      injectSearchTicketsFragment(searchTicketsFragment);
    }

    @Override
    public void inject(CalendarFragment calendarFragment) {
      injectCalendarFragment(calendarFragment);
    }

    @Override
    public void inject(PassengersFragment passengersFragment) {
      injectPassengersFragment(passengersFragment);
    }

    @Override
    public void inject(SearchAirportsFragment searchAirportsFragment) {
      injectSearchAirportsFragment(searchAirportsFragment);
    }

    @Override
    public void inject(FiltersFragment filtersFragment) {
      injectFiltersFragment(filtersFragment);
    }

    @Override
    public void inject(FilterSortFragment filterSortFragment) {
      injectFilterSortFragment(filterSortFragment);
    }

    @Override
    public void inject(FilterAirportsFragment filterAirportsFragment) {
      injectFilterAirportsFragment(filterAirportsFragment);
    }

    @Override
    public void inject(FilterTransferAirportsFragment filterTransferAirportsFragment) {
      injectFilterTransferAirportsFragment(filterTransferAirportsFragment);
    }

    @Override
    public void inject(FilterAgentsFragment filterAgentsFragment) {
      injectFilterAgentsFragment(filterAgentsFragment);
    }

    @Override
    public void inject(FilterAirlinesFragment filterAirlinesFragment) {
      injectFilterAirlinesFragment(filterAirlinesFragment);
    }

    @Override
    public void inject(SearchResultsFragment searchResultsFragment) {
      injectSearchResultsFragment(searchResultsFragment);
    }

    @Override
    public void inject(TicketCardFragment ticketCardFragment) {
      injectTicketCardFragment(ticketCardFragment);
    }

    @Override
    public void inject(ShareDialog shareDialog) {
      injectShareDialog(shareDialog);
    }

    @Override
    public void inject(SellersFragment sellersFragment) {
      injectSellersFragment(sellersFragment);
    }

    @Override
    public void inject(FlightsFavoritesFragment flightsFavoritesFragment) {
      injectFlightsFavoritesFragment(flightsFavoritesFragment);
    }

    @Override
    public void inject(BuyTicketFragment buyTicketFragment) {
      injectBuyTicketFragment(buyTicketFragment);
    }

    @Override
    public void inject(PriceChartDialogFragment priceChartDialogFragment) {
      injectPriceChartDialogFragment(priceChartDialogFragment);
    }

    /**
     * AlarmBroadcastReceiver gets only the flights preferences and no view-model factory.
     */
    @Override
    public void inject(AlarmBroadcastReceiver alarmBroadcastReceiver) {
      injectAlarmBroadcastReceiver(alarmBroadcastReceiver);
    }

    /**
     * FlightSearchLinkUtil receives a search-airports use case rather than analytics or a factory.
     */
    @Override
    public void inject(FlightSearchLinkUtil flightSearchLinkUtil) {
      injectFlightSearchLinkUtil(flightSearchLinkUtil);
    }

    /**
     * Each injector method reads the dependencies at call time and throws NullPointerException if
     * an accessor returns null. Fields set before the failing call stay set. It returns the same
     * instance it was given.
     */
    private SearchTicketsFragment injectSearchTicketsFragment(SearchTicketsFragment instance) {
      SearchTicketsFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
      // factory() builds a fresh map and factory just for this fragment.
      SearchTicketsFragment_MembersInjector.injectViewModelFactory(instance, factory());
      return instance;
    }

    private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
      CalendarFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
      CalendarFragment_MembersInjector.injectViewModelFactory(instance, factory());
      return instance;
    }

    private PassengersFragment injectPassengersFragment(PassengersFragment instance) {
      PassengersFragmentInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
      PassengersFragmentInjector.injectViewModelFactory(instance, factory());
      return instance;
    }

    private SearchAirportsFragment injectSearchAirportsFragment(SearchAirportsFragment instance) {
      SearchAirportsFragmentInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
      SearchAirportsFragmentInjector.injectViewModelFactory(instance, factory());
      return instance;
    }

    private FiltersFragment injectFiltersFragment(FiltersFragment instance) {
      FiltersFragmentInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
      FiltersFragmentInjector.injectViewModelFactory(instance, factory());
      // FiltersFragment is the only target given both the shared view-model factory and the
      // dedicated FiltersViewModel factory provider.
      FiltersFragmentInjector.injectFiltersViewModel(instance, filtersViewModelFactoryProvider);
      FiltersFragmentInjector.injectCommonPrefs(instance, Preconditions.checkNotNullFromComponent(dependencies.commonPrefs()));
      FiltersFragmentInjector.injectSearchQuery(instance, Preconditions.checkNotNullFromComponent(dependencies.searchQuery()));
      return instance;
    }

    /**
     * Only the view-model factory is set here, so analytics() is never called for this fragment.
     */
    private FilterSortFragment injectFilterSortFragment(FilterSortFragment instance) {
      FilterSortFragment_MembersInjector.injectViewModelFactory(instance, factory());
      return instance;
    }

    /**
     * The filter fragments receive the same common preferences and search-query flow that back
     * their view models, as long as the dependencies return the same instances on each call.
     */
    private FilterAirportsFragment injectFilterAirportsFragment(FilterAirportsFragment instance) {
      FilterAirportsFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
      FilterAirportsFragment_MembersInjector.injectCommonPrefs(instance, Preconditions.checkNotNullFromComponent(dependencies.commonPrefs()));
      FilterAirportsFragment_MembersInjector.injectSearchQuery(instance, Preconditions.checkNotNullFromComponent(dependencies.searchQuery()));
      FilterAirportsFragment_MembersInjector.injectViewModelFactory(instance, factory());
      return instance;
    }

    private FilterTransferAirportsFragment injectFilterTransferAirportsFragment(
        FilterTransferAirportsFragment instance) {
      FilterTransferAirportsFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
      FilterTransferAirportsFragment_MembersInjector.injectCommonPrefs(instance, Preconditions.checkNotNullFromComponent(dependencies.commonPrefs()));
      FilterTransferAirportsFragment_MembersInjector.injectSearchQuery(instance, Preconditions.checkNotNullFromComponent(dependencies.searchQuery()));
      FilterTransferAirportsFragment_MembersInjector.injectViewModelFactory(instance, factory());
      return instance;
    }

    private FilterAgentsFragment injectFilterAgentsFragment(FilterAgentsFragment instance) {
      FilterAgentsFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
      FilterAgentsFragment_MembersInjector.injectCommonPrefs(instance, Preconditions.checkNotNullFromComponent(dependencies.commonPrefs()));
      FilterAgentsFragment_MembersInjector.injectSearchQuery(instance, Preconditions.checkNotNullFromComponent(dependencies.searchQuery()));
      FilterAgentsFragment_MembersInjector.injectViewModelFactory(instance, factory());
      return instance;
    }

    private FilterAirlinesFragment injectFilterAirlinesFragment(FilterAirlinesFragment instance) {
      FilterAirlinesFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
      FilterAirlinesFragment_MembersInjector.injectCommonPrefs(instance, Preconditions.checkNotNullFromComponent(dependencies.commonPrefs()));
      FilterAirlinesFragment_MembersInjector.injectSearchQuery(instance, Preconditions.checkNotNullFromComponent(dependencies.searchQuery()));
      FilterAirlinesFragment_MembersInjector.injectViewModelFactory(instance, factory());
      return instance;
    }

    /**
     * Injection order matters only when an accessor returns null: analytics and the common
     * preferences are already set when a later accessor throws.
     */
    private SearchResultsFragment injectSearchResultsFragment(SearchResultsFragment instance) {
      SearchResultsFragmentInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
      SearchResultsFragmentInjector.injectCommonPrefs(instance, Preconditions.checkNotNullFromComponent(dependencies.commonPrefs()));
      SearchResultsFragmentInjector.injectFlightsPreferences(instance, Preconditions.checkNotNullFromComponent(dependencies.flightsPreferences()));
      SearchResultsFragmentInjector.injectViewModelFactory(instance, factory());
      SearchResultsFragmentInjector.injectSearchQuery(instance, Preconditions.checkNotNullFromComponent(dependencies.searchQuery()));
      return instance;
    }

    private TicketCardFragment injectTicketCardFragment(TicketCardFragment instance) {
      TicketCardFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
      TicketCardFragment_MembersInjector.injectCommonPrefs(instance, Preconditions.checkNotNullFromComponent(dependencies.commonPrefs()));
      TicketCardFragment_MembersInjector.injectFlightsPrefs(instance, Preconditions.checkNotNullFromComponent(dependencies.flightsPreferences()));
      TicketCardFragment_MembersInjector.injectViewModelFactory(instance, factory());
      return instance;
    }

    /**
     * Only analytics is injected; this dialog gets no view-model factory here.
     */
    private ShareDialog injectShareDialog(ShareDialog instance) {
      ShareDialog_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
      return instance;
    }

    private SellersFragment injectSellersFragment(SellersFragment instance) {
      SellersFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
      SellersFragment_MembersInjector.injectViewModelFactory(instance, factory());
      SellersFragment_MembersInjector.injectCommonPrefs(instance, Preconditions.checkNotNullFromComponent(dependencies.commonPrefs()));
      SellersFragment_MembersInjector.injectFlightsPrefs(instance, Preconditions.checkNotNullFromComponent(dependencies.flightsPreferences()));
      return instance;
    }

    private FlightsFavoritesFragment injectFlightsFavoritesFragment(
        FlightsFavoritesFragment instance) {
      FlightsFavoritesFragmentInjector.injectViewModelFactory(instance, factory());
      FlightsFavoritesFragmentInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
      return instance;
    }

    private BuyTicketFragment injectBuyTicketFragment(BuyTicketFragment instance) {
      BuyTicketFragment_MembersInjector.injectViewModelFactory(instance, factory());
      BuyTicketFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
      BuyTicketFragment_MembersInjector.injectCommonPrefs(instance, Preconditions.checkNotNullFromComponent(dependencies.commonPrefs()));
      return instance;
    }

    private PriceChartDialogFragment injectPriceChartDialogFragment(
        PriceChartDialogFragment instance) {
      PriceChartDialogFragmentInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
      PriceChartDialogFragmentInjector.injectViewModelFactory(instance, factory());
      return instance;
    }

    /**
     * Only the flights preferences are injected.
     */
    private AlarmBroadcastReceiver injectAlarmBroadcastReceiver(AlarmBroadcastReceiver instance) {
      AlarmBroadcastReceiverInjector.injectFlightsPreferences(instance, Preconditions.checkNotNullFromComponent(dependencies.flightsPreferences()));
      return instance;
    }

    private FlightSearchLinkUtil injectFlightSearchLinkUtil(FlightSearchLinkUtil instance) {
      // Uses searchAirportsUseCaseImpl() rather than the provider field, which yields a new use
      // case each time a FlightSearchLinkUtil is injected.
      FlightSearchLinkUtil_MembersInjector.injectSearchAirportsUseCase(instance, searchAirportsUseCaseImpl());
      return instance;
    }

    /**
     * Each dependency provider below forwards get() to one FlightsDependencies accessor without
     * caching and throws NullPointerException on a null result. Whether callers share an instance
     * depends entirely on what the accessor returns.
     */
    private static final class RetrofitBuilderProvider implements Provider<Retrofit.Builder> {
      private final FlightsDependencies dependencies;

      RetrofitBuilderProvider(FlightsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Retrofit.Builder get() {
        return Preconditions.checkNotNullFromComponent(dependencies.retrofitBuilder());
      }
    }

    /**
     * The client feeds both Retrofit providers, but each of them reads it only once because of
     * DoubleCheck.
     */
    private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final FlightsDependencies dependencies;

      OkHttpClientProvider(FlightsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(dependencies.okHttpClient());
      }
    }

    /**
     * Backs searchQueryFlowProvider; every get() returns whatever dependencies.searchQuery()
     * returns at that moment.
     */
    private static final class StateFlowProvider implements Provider<MutableStateFlow<String>> {
      private final FlightsDependencies dependencies;

      StateFlowProvider(FlightsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public MutableStateFlow<String> get() {
        return Preconditions.checkNotNullFromComponent(dependencies.searchQuery());
      }
    }

    private static final class GsonProvider implements Provider<Gson> {
      private final FlightsDependencies dependencies;

      GsonProvider(FlightsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(dependencies.gson());
      }
    }

    /**
     * Supplies the builder for the prices Retrofit only; the main Retrofit uses
     * RetrofitBuilderProvider.
     */
    private static final class PricesRetrofitBuilderProvider implements Provider<Retrofit.Builder> {
      private final FlightsDependencies dependencies;

      PricesRetrofitBuilderProvider(FlightsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Retrofit.Builder get() {
        return Preconditions.checkNotNullFromComponent(dependencies.pricesRetrofitBuilder());
      }
    }

    /**
     * Supplies FlightsPreferences from dependencies.flightsPreferences() and backs
     * flightsPreferencesProvider.
     */
    private static final class ConfigPrefsProvider implements Provider<FlightsPreferences> {
      private final FlightsDependencies dependencies;

      ConfigPrefsProvider(FlightsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public FlightsPreferences get() {
        return Preconditions.checkNotNullFromComponent(dependencies.flightsPreferences());
      }
    }

    /**
     * Feeds the favorites repository through flightsPrefsStoreProvider.
     */
    private static final class FlightsPrefsStoreProvider implements Provider<FlightsPrefsStore> {
      private final FlightsDependencies dependencies;

      FlightsPrefsStoreProvider(FlightsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public FlightsPrefsStore get() {
        return Preconditions.checkNotNullFromComponent(dependencies.flightsPrefsStore());
      }
    }

    /**
     * The context goes to most builders and to several use cases and view models.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final FlightsDependencies dependencies;

      ContextProvider(FlightsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(dependencies.context());
      }
    }

    private static final class CommonPrefsProvider implements Provider<CommonPrefs> {
      private final FlightsDependencies dependencies;

      CommonPrefsProvider(FlightsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CommonPrefs get() {
        return Preconditions.checkNotNullFromComponent(dependencies.commonPrefs());
      }
    }

    /**
     * Analytics reaches view models through this provider, while fragments call
     * dependencies.analytics() directly; both paths call the same accessor.
     */
    private static final class AnalyticsProvider implements Provider<Analytics> {
      private final FlightsDependencies dependencies;

      AnalyticsProvider(FlightsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(dependencies.analytics());
      }
    }
  }
}
