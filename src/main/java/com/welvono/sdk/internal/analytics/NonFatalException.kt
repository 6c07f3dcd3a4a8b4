/*
 * An exception that carries only a message, used to record non-fatal reports in Crashlytics.
 */
package com.welvono.sdk.internal.analytics

class NonFatalException(
    message: String
) : Exception(message)
