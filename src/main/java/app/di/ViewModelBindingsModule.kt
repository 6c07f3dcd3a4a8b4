/*
 * Registers each flights ViewModel into the map of ViewModel classes to providers that AppModule
 * hands to ViewModelFactory. Each binding pairs a ViewModelKey class with a Binds method whose
 * parameter is the concrete type, so Dagger supplies that type's own binding and exposes it as
 * ViewModel. Adding a screen means adding one such method. A key that appears twice makes Dagger
 * fail at build time.
 */
package app.di

import androidx.lifecycle.ViewModel
import com.welvono.sdk.flights.ui.viewmodels.AgentFilterViewModel
import com.welvono.sdk.flights.ui.viewmodels.AirportSelectionViewModel
import com.welvono.sdk.flights.ui.viewmodels.CalendarViewModel
import com.welvono.sdk.flights.ui.viewmodels.FilterAirlinesViewModel
import com.welvono.sdk.flights.ui.viewmodels.FilterAirportsViewModel
import com.welvono.sdk.flights.ui.viewmodels.FlightSearchViewModel
import com.welvono.sdk.flights.ui.viewmodels.FlightsFavoritesViewModel
import com.welvono.sdk.flights.ui.viewmodels.FlightsSearchViewModel
import com.welvono.sdk.flights.ui.viewmodels.FlightsSearchViewModel2
import com.welvono.sdk.flights.ui.viewmodels.FlightsViewModel
import com.welvono.sdk.flights.ui.viewmodels.PriceChartViewModel
import com.welvono.sdk.flights.ui.viewmodels.SearchAirportsViewModel
import com.welvono.sdk.flights.ui.viewmodels.SellersViewModel
import com.welvono.sdk.flights.ui.viewmodels.SortViewModel
import com.welvono.sdk.internal.core.utils.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface ViewModelBindingsModule {

    /**
     * Several names differ only by an s or a trailing 2, such as FlightsSearchViewModel and
     * FlightSearchViewModel. Each is a separate class with its own key, so the key must match the
     * parameter type exactly.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FlightsSearchViewModel::class)
    fun bindFlightsSearchViewModel(viewModel: FlightsSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FlightsViewModel::class)
    fun bindFlightsViewModel(viewModel: FlightsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CalendarViewModel::class)
    fun bindCalendarViewModel(viewModel: CalendarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FlightsSearchViewModel2::class)
    fun bindFlightsSearchViewModel2(viewModel: FlightsSearchViewModel2): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AgentFilterViewModel::class)
    fun bindAgentFilterViewModel(viewModel: AgentFilterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SellersViewModel::class)
    fun bindPrefsBuilderStateViewModel(viewModel: SellersViewModel): ViewModel

    /**
     * FilterAirlinesViewModel is bound as ViewModel, which Binds accepts only because the class is
     * a ViewModel subtype.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FilterAirlinesViewModel::class)
    fun bindContextPrefsStateHolder(viewModel: FilterAirlinesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FlightSearchViewModel::class)
    fun bindFlightSearchViewModel(viewModel: FlightSearchViewModel): ViewModel

    /**
     * FilterAirportsViewModel and SearchAirportsViewModel are distinct from
     * FilterAirlinesViewModel and from SellersViewModel, despite the similar names.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FilterAirportsViewModel::class)
    fun bindContextPrefsStateViewModel(viewModel: FilterAirportsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SortViewModel::class)
    fun bindSortViewModel(viewModel: SortViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AirportSelectionViewModel::class)
    fun bindAirportSelectionViewModel(viewModel: AirportSelectionViewModel): ViewModel

    /**
     * Binds creates no instance itself, so each type here needs its own injectable constructor or
     * a binding elsewhere.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FlightsFavoritesViewModel::class)
    fun bindFlightsFavoritesViewModel(viewModel: FlightsFavoritesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PriceChartViewModel::class)
    fun bindPriceChartViewModel(viewModel: PriceChartViewModel): ViewModel

    /**
     * With this binding the map holds fourteen entries, one per method; a ViewModel without an
     * entry here is absent from the factory's map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchAirportsViewModel::class)
    fun bindContextPrefsBuilderViewModel(viewModel: SearchAirportsViewModel): ViewModel
}
