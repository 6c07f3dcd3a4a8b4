/*
 * Broadcast receiver that publishes the device's primary language code, such as "fr" for fr-FR,
 * into an injected state flow whenever the system locale changes.
 */
package com.welvono.sdk.internal.core.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.welvono.sdk.internal.di.DependencyGraph
import com.welvono.sdk.internal.di.LocaleQualifier
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

internal class LocaleChangeReceiver : BroadcastReceiver() {

    @Inject
    @LocaleQualifier
    lateinit var localeStateFlow: MutableStateFlow<String>

    override fun onReceive(context: Context, intent: Intent) {
        // The receiver is created by the system, so it injects its own fields on each delivery
        // before using localeStateFlow.
        DependencyGraph.instance.component().inject(this)
        if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
            // Only the first configured locale counts, and only its language part is kept, so a
            // change between regions of one language sets the same value again.
            val language = context.resources.configuration.locales.get(0).language
            localeStateFlow.value = language
        }
    }
}
