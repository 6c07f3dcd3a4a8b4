/*
 * The info graph's component, written in the shape of the flights one (DaggerFlightsComponent):
 * built from the SDK's FlightsDependencies, it keeps a class-keyed map of the info view models
 * behind a ViewModelProvider.Factory and fills the info fragments' fields through their checked-in
 * members injectors. The countries list comes from CountriesApi on the SDK host Retrofit, made
 * once per component from the Gson Retrofit builder and the HTTP client of the dependencies.
 */
package com.welvono.sdk.feature.info.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.api.CountriesApi;

import com.google.common.collect.ImmutableMap;
import com.welvono.sdk.feature.info.ui.builders.CountryItemBuilder;
import com.welvono.sdk.feature.info.ui.builders.ItemBuilder;
import com.welvono.sdk.feature.info.ui.fragments.AboutAppFragment;
import com.welvono.sdk.feature.info.ui.fragments.AboutAppFragmentMembersInjector;
import com.welvono.sdk.feature.info.ui.fragments.CountriesFragment;
import com.welvono.sdk.feature.info.ui.fragments.CountriesFragmentMembersInjector;
import com.welvono.sdk.feature.info.ui.fragments.CurrenciesFragment;
import com.welvono.sdk.feature.info.ui.fragments.CurrenciesFragmentMembersInjector;
import com.welvono.sdk.feature.info.ui.fragments.FavoritesFragment;
import com.welvono.sdk.feature.info.ui.fragments.FavoritesFragmentMembersInjector;
import com.welvono.sdk.feature.info.ui.fragments.InfoFragment;
import com.welvono.sdk.feature.info.ui.fragments.InfoFragmentMembersInjector;
import com.welvono.sdk.feature.info.ui.fragments.PriceDisplayFragment;
import com.welvono.sdk.feature.info.ui.fragments.PriceDisplayFragmentMembersInjector;
import com.welvono.sdk.feature.info.ui.fragments.RegionSettingsFragment;
import com.welvono.sdk.feature.info.ui.fragments.RegionSettingsFragmentMembersInjector;
import com.welvono.sdk.feature.info.ui.viewModels.BuilderViewModel;
import com.welvono.sdk.feature.info.ui.viewModels.BuilderViewModel_Factory;
import com.welvono.sdk.feature.info.ui.viewModels.ContextInfoViewModel;
import com.welvono.sdk.feature.info.ui.viewModels.ContextInfoViewModel_Factory;
import com.welvono.sdk.feature.info.ui.viewModels.PrefsSettingsViewModel;
import com.welvono.sdk.feature.info.ui.viewModels.PrefsSettingsViewModel_Factory;
import com.welvono.sdk.feature.info.ui.viewModels.PrefsStoreViewModel;
import com.welvono.sdk.feature.info.ui.viewModels.PrefsStoreViewModel_Factory;
import com.welvono.sdk.feature.info.ui.viewModels.RegionSettingsViewModel;
import com.welvono.sdk.feature.info.usecases.CountriesUseCase;
import com.welvono.sdk.feature.info.usecases.impl.CountriesUseCaseImpl;
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;
import com.welvono.sdk.internal.core.utils.ViewModelFactory;
import com.welvono.sdk.internal.di.FlightsDependencies;
import com.welvono.sdk.internal.network.di.NetworkModule2;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

import retrofit2.Retrofit;

/**
 * Not instantiable: create is the only entry point and returns a new, independent component on
 * each call, so memoized values such as the Retrofit are held per component.
 */
public final class DaggerInfoComponent {
  private DaggerInfoComponent() {
  }

  public static InfoComponent create(FlightsDependencies dependencies) {
    // A null dependencies object fails here with a NullPointerException rather than later inside a
    // provider.
    return new InfoComponentImpl(Preconditions.checkNotNull(dependencies));
  }

  /**
   * The lambda providers defined here either call back into dependencies or construct a new object
   * on each get; only the Retrofit is memoized, so use cases and builders are not shared between
   * requests.
   */
  private static final class InfoComponentImpl implements InfoComponent {
    private final FlightsDependencies dependencies;

    private final Provider<Context> contextProvider;

    private final Provider<CommonPrefs> commonPrefsProvider;

    /**
     * Backed by dependencies.searchQuery(); both the countries use case and the country item
     * builder read it.
     */
    private final Provider<MutableStateFlow<String>> localeProvider;

    /**
     * Memoized: one SDK-host Retrofit for this component.
     */
    private final Provider<Retrofit> retrofitProvider;

    /**
     * Unscoped: each get builds a new CountriesUseCaseImpl over the component's single Retrofit.
     */
    private final Provider<CountriesUseCase> countriesUseCaseProvider;

    private final Provider<BuilderViewModel> builderViewModelProvider;

    private final Provider<ContextInfoViewModel> contextInfoViewModelProvider;

    private final Provider<PrefsSettingsViewModel> prefsSettingsViewModelProvider;

    private final Provider<PrefsStoreViewModel> prefsStoreViewModelProvider;

    private final Provider<RegionSettingsViewModel> regionSettingsViewModelProvider;

    /**
     * Nothing is built here, only wired; the first real work happens when a provider's get is
     * called.
     */
    InfoComponentImpl(FlightsDependencies dependencies) {
      this.dependencies = dependencies;
      // Each checkNotNullFromComponent throws NullPointerException at get time, not at
      // construction, if the dependencies return null.
      this.contextProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.context());
      this.commonPrefsProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.commonPrefs());
      this.localeProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.searchQuery());
      // DoubleCheck builds the Retrofit on the first get and returns that same instance
      // afterwards, from any thread; the Retrofit builder and HTTP client are fetched from
      // dependencies only for that first build.
      this.retrofitProvider = DoubleCheck.provider(() -> NetworkModule2.INSTANCE.provideRetrofit(
          Preconditions.checkNotNullFromComponent(dependencies.retrofitBuilder()),
          Preconditions.checkNotNullFromComponent(dependencies.okHttpClient())));
      // Kept local because only the use case provider needs it; each get asks NetworkModule2 for a
      // service on the memoized Retrofit.
      Provider<CountriesApi> countriesApiProvider =
          () -> NetworkModule2.INSTANCE.provideCountriesService(retrofitProvider.get());
      this.countriesUseCaseProvider =
          () -> new CountriesUseCaseImpl(countriesApiProvider.get(), localeProvider.get());
      // Also unscoped: a new CountryItemBuilder for each get, made from the context, common prefs
      // and locale flow.
      Provider<CountryItemBuilder> countryItemBuilderProvider = () -> new CountryItemBuilder(
          contextProvider.get(), commonPrefsProvider.get(), localeProvider.get());
      // The lambda builds a new ItemBuilder on each call; ItemBuilder holds no state, so nothing
      // is lost between instances.
      this.builderViewModelProvider = BuilderViewModel_Factory.create(() -> new ItemBuilder());
      // These factories receive the provider objects right now, so every provider passed in must
      // already be assigned above; moving these lines earlier would hand them nulls.
      this.contextInfoViewModelProvider = ContextInfoViewModel_Factory.create(contextProvider, countriesUseCaseProvider, countryItemBuilderProvider);
      this.prefsSettingsViewModelProvider = PrefsSettingsViewModel_Factory.create(commonPrefsProvider);
      this.prefsStoreViewModelProvider = PrefsStoreViewModel_Factory.create(commonPrefsProvider);
      // Built by a plain lambda rather than a generated factory, giving a new view model on each
      // get.
      this.regionSettingsViewModelProvider =
          () -> new RegionSettingsViewModel(contextProvider.get(), commonPrefsProvider.get());
    }

    /**
     * A fresh map and factory for each injected fragment, over the same providers.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private ViewModelProvider.Factory factory() {
      // Five entries, one per view model class; ImmutableMap.Builder.build throws
      // IllegalArgumentException if a class were put twice.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(5);
      builder.put(BuilderViewModel.class, builderViewModelProvider);
      builder.put(ContextInfoViewModel.class, contextInfoViewModelProvider);
      builder.put(PrefsSettingsViewModel.class, prefsSettingsViewModelProvider);
      builder.put(PrefsStoreViewModel.class, prefsStoreViewModelProvider);
      builder.put(RegionSettingsViewModel.class, regionSettingsViewModelProvider);
      // Raw types let the dagger providers go in as values of the map type that ViewModelFactory
      // takes.
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map = builder.build();
      // A ViewModelProvider consults its factory only when its store lacks that view model, so a
      // fresh factory per inject does not replace a view model a fragment already has.
      return new ViewModelFactory(map);
    }

    @Override
    public void inject(InfoFragment fragment) {
      // analytics is fetched from dependencies on each inject and must be non-null; a fragment has
      // to be injected before it first reads its view model, since the factory field is lateinit.
      InfoFragmentMembersInjector.injectAnalytics(fragment, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
      InfoFragmentMembersInjector.injectViewModelFactory(fragment, factory());
    }

    @Override
    public void inject(RegionSettingsFragment fragment) {
      RegionSettingsFragmentMembersInjector.injectAnalytics(fragment, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
      RegionSettingsFragmentMembersInjector.injectViewModelFactory(fragment, factory());
    }

    @Override
    public void inject(CountriesFragment fragment) {
      CountriesFragmentMembersInjector.injectAnalytics(fragment, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
      CountriesFragmentMembersInjector.injectViewModelFactory(fragment, factory());
    }

    @Override
    public void inject(CurrenciesFragment fragment) {
      CurrenciesFragmentMembersInjector.injectAnalytics(fragment, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
      CurrenciesFragmentMembersInjector.injectViewModelFactory(fragment, factory());
    }

    @Override
    public void inject(PriceDisplayFragment fragment) {
      PriceDisplayFragmentMembersInjector.injectAnalytics(fragment, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
      PriceDisplayFragmentMembersInjector.injectViewModelFactory(fragment, factory());
    }

    @Override
    public void inject(AboutAppFragment fragment) {
      // This method and the favorites one set analytics only, with no view model factory.
      AboutAppFragmentMembersInjector.injectAnalytics(fragment, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
    }

    @Override
    public void inject(FavoritesFragment fragment) {
      FavoritesFragmentMembersInjector.injectAnalytics(fragment, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
    }
  }
}
