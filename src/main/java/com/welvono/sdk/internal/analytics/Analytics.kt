/*
 * The SDK's analytics as the flights component hands it to screens and view models
 * (FlightsDependencies.analytics()): an AnalyticsTracker, implemented by FirebaseAnalyticsTracker.
 */
package com.welvono.sdk.internal.analytics

interface Analytics : AnalyticsTracker
