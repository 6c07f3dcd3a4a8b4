/*
 * Sends analytics to Firebase Analytics and error reports to Crashlytics; the only state is the
 * library handles obtained when the tracker is built. Event names, parameter keys, and user
 * property keys and values all go through one sanitizer that turns every dot or space into an
 * underscore, so "Open Ticket.v2" becomes "Open_Ticket_v2". A non-fatal report first attaches each
 * key as a Crashlytics custom key and then records a NonFatalException, so the keys go with that
 * report.
 */
package com.welvono.sdk.internal.analytics

import com.appsflyer.AppsFlyerLib
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import timber.log.Timber

class FirebaseAnalyticsTracker @Inject constructor() : Analytics {

    private val firebaseAnalytics = Firebase.analytics
    override val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()

    // Firebase names may not contain dots or spaces
    private fun String.sanitizeEventName(): String =
        replace("[. ]".toRegex(), "_")

    override fun setUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
        // Crashlytics receives an empty string when the id is null, while Analytics receives the
        // null itself.
        FirebaseCrashlytics.getInstance().setUserId(userId ?: "")
    }

    override fun trackEvent(event: AnalyticsEvent) {
        val sanitizedName = event.name.sanitizeEventName()
        val sanitizedParams = event.params?.mapKeys { it.key.sanitizeEventName() }
        firebaseAnalytics.logEvent(sanitizedName, sanitizedParams.toBundle())

        Timber.d("Analytics trackEvent ${event.name} ${event.params}")
    }

    override fun setUserProperty(key: String, value: String?) {
        // A null value returns early, so nothing is sent to Firebase for that key.
        value ?: return
        firebaseAnalytics.setUserProperty(
            key.sanitizeEventName(),
            value.sanitizeEventName()
        )
    }

    override fun recordNonFatal(
        message: String,
        keys: Map<String, Any?>
    ) {

        val crashlytics =
            FirebaseCrashlytics.getInstance()

        // Null values are stored as the text "null"; any other value is stored as its toString.
        keys.forEach {
            crashlytics.setCustomKey(
                it.key,
                it.value?.toString() ?: "null"
            )
        }

        crashlytics.recordException(
            NonFatalException(message)
        )

        Timber.w(
            "Analytics non-fatal: $message $keys"
        )
    }

    override fun setUserProperties(
        props: Map<String, String>
    ) {
        props.forEach {
            setUserProperty(it.key, it.value)
        }
    }
}
