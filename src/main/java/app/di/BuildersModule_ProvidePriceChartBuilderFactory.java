/*
 * Dagger factory of the flights component's PriceChartBuilder binding (checked in: Dagger generates nothing
 * for the Kotlin module): the PriceChartBuilder of the price chart bars, made by AppModule.providePriceChartBuilder from
 * the Context.
 */
package app.di;

import android.content.Context;

import com.welvono.sdk.flights.ui.builders.PriceChartBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BuildersModule_ProvidePriceChartBuilderFactory implements Factory<PriceChartBuilder> {
  private final Provider<Context> contextProvider;

  private BuildersModule_ProvidePriceChartBuilderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PriceChartBuilder get() {
    return providePriceChartBuilder(contextProvider.get());
  }

  public static BuildersModule_ProvidePriceChartBuilderFactory create(Provider<Context> contextProvider) {
    return new BuildersModule_ProvidePriceChartBuilderFactory(contextProvider);
  }

  public static PriceChartBuilder providePriceChartBuilder(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePriceChartBuilder(context));
  }
}
