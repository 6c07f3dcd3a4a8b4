/*
 * Dagger factory of the flights component's SearchResultsBuilder binding (checked in: Dagger generates nothing
 * for the Kotlin module): the AffiliateRequestBuilder of the search-start request, made by AppModule.provideAffiliateRequestBuilder from
 * the Context and CommonPrefs.
 */
package app.di;

import android.content.Context;

import com.welvono.sdk.flights.ui.builders.AffiliateRequestBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BuildersModule_ProvideSearchResultsBuilderFactory implements Factory<AffiliateRequestBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonPrefs> commonPrefsProvider;

  private BuildersModule_ProvideSearchResultsBuilderFactory(Provider<Context> contextProvider, Provider<CommonPrefs> commonPrefsProvider) {
    this.contextProvider = contextProvider;
    this.commonPrefsProvider = commonPrefsProvider;
  }

  @Override
  public AffiliateRequestBuilder get() {
    return provideSearchResultsBuilder(contextProvider.get(), commonPrefsProvider.get());
  }

  public static BuildersModule_ProvideSearchResultsBuilderFactory create(Provider<Context> contextProvider, Provider<CommonPrefs> commonPrefsProvider) {
    return new BuildersModule_ProvideSearchResultsBuilderFactory(contextProvider, commonPrefsProvider);
  }

  public static AffiliateRequestBuilder provideSearchResultsBuilder(Context context, CommonPrefs commonPrefs) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAffiliateRequestBuilder(context, commonPrefs));
  }
}
