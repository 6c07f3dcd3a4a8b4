/*
 * Declares how the SDK reports analytics events, user identity and properties, and non-fatal
 * errors to a tracking backend.
 */
package com.welvono.sdk.internal.analytics

import com.appsflyer.AppsFlyerLib

interface AnalyticsTracker {

    val appsFlyerLib: AppsFlyerLib

    fun trackEvent(event: AnalyticsEvent)

    fun setUserId(userId: String?)

    fun setUserProperty(key: String, value: String?)

    fun recordNonFatal(message: String, keys: Map<String, Any?> = emptyMap())

    fun setUserProperties(props: Map<String, String>)

}
