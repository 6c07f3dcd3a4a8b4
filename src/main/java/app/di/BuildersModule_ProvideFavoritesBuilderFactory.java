/*
 * Dagger factory of the flights component's FavoritesBuilder binding (checked in: Dagger generates nothing
 * for the Kotlin module): the FlightItemsBuilder of the saved-search rows, made by AppModule.provideFlightItemsBuilder from
 * the Context.
 */
package app.di;

import android.content.Context;

import com.welvono.sdk.flights.ui.builders.FlightItemsBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BuildersModule_ProvideFavoritesBuilderFactory implements Factory<FlightItemsBuilder> {
  private final Provider<Context> contextProvider;

  private BuildersModule_ProvideFavoritesBuilderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FlightItemsBuilder get() {
    return provideFavoritesBuilder(contextProvider.get());
  }

  public static BuildersModule_ProvideFavoritesBuilderFactory create(Provider<Context> contextProvider) {
    return new BuildersModule_ProvideFavoritesBuilderFactory(contextProvider);
  }

  public static FlightItemsBuilder provideFavoritesBuilder(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFlightItemsBuilder(context));
  }
}
