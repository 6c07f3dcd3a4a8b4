/*
 * Supplies TicketCardViewModel objects built from a Context, common and flight preferences, a
 * TicketItemsBuilder, tickets and search results use cases, and a string MutableStateFlow. create
 * captures seven providers. get() resolves each of them once in declaration order, and newInstance
 * hands the values to the constructor by position. The view model is created only at get() or
 * newInstance time, so providers may be bound to values that come into existence after the
 * factory.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;

import airports.SearchResultsUseCase;
import airports.GetScheduleTicketsUseCase;

import com.welvono.sdk.flights.ui.builders.TicketItemsBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ContextBuilderPrefsViewModelFactory implements Factory<TicketCardViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonPrefs> commonPrefsProvider;

  private final Provider<TicketItemsBuilder> ticketItemsBuilderProvider;

  private final Provider<FlightsPreferences> flightsPrefsProvider;

  private final Provider<GetScheduleTicketsUseCase> ticketsUseCaseProvider;

  private final Provider<SearchResultsUseCase> searchResultsUseCaseProvider;

  /**
   * Supplies the string state flow that is passed last to the constructor. Whether it is the same
   * flow other factories receive depends only on its binding.
   */
  private final Provider<MutableStateFlow<String>> stateFlowProvider;

  /**
   * The sequence context, common prefs, builder, flight prefs, tickets, results, flow repeats in
   * create, get() and newInstance. Changing it in one place requires changing it in all of them.
   */
  private ContextBuilderPrefsViewModelFactory(Provider<Context> contextProvider,
      Provider<CommonPrefs> commonPrefsProvider,
      Provider<TicketItemsBuilder> ticketItemsBuilderProvider,
      Provider<FlightsPreferences> flightsPrefsProvider, Provider<GetScheduleTicketsUseCase> ticketsUseCaseProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      Provider<MutableStateFlow<String>> stateFlowProvider) {
    this.contextProvider = contextProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.ticketItemsBuilderProvider = ticketItemsBuilderProvider;
    this.flightsPrefsProvider = flightsPrefsProvider;
    this.ticketsUseCaseProvider = ticketsUseCaseProvider;
    this.searchResultsUseCaseProvider = searchResultsUseCaseProvider;
    this.stateFlowProvider = stateFlowProvider;
  }

  @Override
  public TicketCardViewModel get() {
    // Seven provider calls precede a single constructor call. An exception from any provider
    // aborts the call before the view model exists.
    return newInstance(contextProvider.get(), commonPrefsProvider.get(), ticketItemsBuilderProvider.get(), flightsPrefsProvider.get(), ticketsUseCaseProvider.get(), searchResultsUseCaseProvider.get(), stateFlowProvider.get());
  }

  public static ContextBuilderPrefsViewModelFactory create(Provider<Context> contextProvider,
      Provider<CommonPrefs> commonPrefsProvider,
      Provider<TicketItemsBuilder> ticketItemsBuilderProvider,
      Provider<FlightsPreferences> flightsPrefsProvider, Provider<GetScheduleTicketsUseCase> ticketsUseCaseProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      Provider<MutableStateFlow<String>> stateFlowProvider) {
    return new ContextBuilderPrefsViewModelFactory(contextProvider, commonPrefsProvider, ticketItemsBuilderProvider, flightsPrefsProvider, ticketsUseCaseProvider, searchResultsUseCaseProvider, stateFlowProvider);
  }

  public static TicketCardViewModel newInstance(Context context, CommonPrefs commonPrefs,
      TicketItemsBuilder ticketItemsBuilder, FlightsPreferences flightsPreferences, GetScheduleTicketsUseCase ticketsUseCase,
      SearchResultsUseCase searchResultsUseCase, MutableStateFlow<String> stateFlow) {
    return new TicketCardViewModel(context, commonPrefs, ticketItemsBuilder, flightsPreferences, ticketsUseCase, searchResultsUseCase, stateFlow);
  }
}
