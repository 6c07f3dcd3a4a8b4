/*
 * Dagger factory of the flights component's AirportsBuilder binding (checked in: Dagger generates nothing
 * for the Kotlin module): the AirportItemsBuilder of the airport rows of the airport search, made by AppModule.provideAirportItemsBuilder from
 * the Context.
 */
package app.di;

import android.content.Context;

import com.welvono.sdk.flights.ui.builders.AirportItemsBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BuildersModule_ProvideAirportsBuilderFactory implements Factory<AirportItemsBuilder> {
  private final Provider<Context> contextProvider;

  private BuildersModule_ProvideAirportsBuilderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AirportItemsBuilder get() {
    return provideAirportsBuilder(contextProvider.get());
  }

  public static BuildersModule_ProvideAirportsBuilderFactory create(Provider<Context> contextProvider) {
    return new BuildersModule_ProvideAirportsBuilderFactory(contextProvider);
  }

  public static AirportItemsBuilder provideAirportsBuilder(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAirportItemsBuilder(context));
  }
}
