/*
 * Gives view models a shorthand for running a suspend block in viewModelScope on the IO
 * dispatcher, so the work is cancelled when the view model is cleared.
 */
package com.welvono.sdk.internal.ui.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches a coroutine in the scope of the current ViewModel on the IO dispatcher.
 *
 * @param block The coroutine block to be executed.
 * @return A Job instance representing the launched coroutine.
 */
internal fun ViewModel.launchInViewModel(
  block: suspend () -> Unit,
): Job = this.viewModelScope.launch(Dispatchers.IO) {
  block.invoke()
}
