/*
 * Runs startup work in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.quaroro.aero.ru.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaroro.aero.ru.model.AppSettings
import com.quaroro.aero.ru.model.service.AirportsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class AppViewModel @Inject constructor(
    private val pref: AppSettings,
    private val airportsRepository: AirportsRepository,
) : ViewModel() {
    /**
     * Seeding starts at construction, with no set order against init().
     */
    init {
        viewModelScope.launch {
            airportsRepository.ensureSeeded()
        }
    }

    /**
     * Each call launches pref.init() again; the returned Job goes unused in App.
     */
    fun init(): Job = viewModelScope.launch {
        pref.init()
    }
}
