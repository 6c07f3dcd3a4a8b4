/*
 * Dagger factory of the flights component's CalendarBuilder binding (checked in: Dagger generates nothing
 * for the Kotlin module): the CalendarPriceItemsBuilder of the calendar price texts, made by AppModule.provideCalendarPriceItemsBuilder from
 * the Context.
 */
package app.di;

import android.content.Context;

import com.welvono.sdk.flights.ui.builders.CalendarPriceItemsBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BuildersModule_ProvideCalendarBuilderFactory implements Factory<CalendarPriceItemsBuilder> {
  private final Provider<Context> contextProvider;

  private BuildersModule_ProvideCalendarBuilderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarPriceItemsBuilder get() {
    return provideCalendarBuilder(contextProvider.get());
  }

  public static BuildersModule_ProvideCalendarBuilderFactory create(Provider<Context> contextProvider) {
    return new BuildersModule_ProvideCalendarBuilderFactory(contextProvider);
  }

  public static CalendarPriceItemsBuilder provideCalendarBuilder(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCalendarPriceItemsBuilder(context));
  }
}
