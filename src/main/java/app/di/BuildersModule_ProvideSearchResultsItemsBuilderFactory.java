/*
 * Dagger factory of the flights component's SearchResultsItemsBuilder binding (checked in: Dagger generates nothing
 * for the Kotlin module): the SearchItemsBuilder of the search-result rows, made by AppModule.provideSearchItemsBuilder from
 * the Context and CommonPrefs.
 */
package app.di;

import android.content.Context;

import com.welvono.sdk.flights.ui.builders.SearchItemsBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BuildersModule_ProvideSearchResultsItemsBuilderFactory implements Factory<SearchItemsBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonPrefs> commonPrefsProvider;

  private BuildersModule_ProvideSearchResultsItemsBuilderFactory(Provider<Context> contextProvider, Provider<CommonPrefs> commonPrefsProvider) {
    this.contextProvider = contextProvider;
    this.commonPrefsProvider = commonPrefsProvider;
  }

  @Override
  public SearchItemsBuilder get() {
    return provideSearchResultsItemsBuilder(contextProvider.get(), commonPrefsProvider.get());
  }

  public static BuildersModule_ProvideSearchResultsItemsBuilderFactory create(Provider<Context> contextProvider, Provider<CommonPrefs> commonPrefsProvider) {
    return new BuildersModule_ProvideSearchResultsItemsBuilderFactory(contextProvider, commonPrefsProvider);
  }

  public static SearchItemsBuilder provideSearchResultsItemsBuilder(Context context, CommonPrefs commonPrefs) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSearchItemsBuilder(context, commonPrefs));
  }
}
