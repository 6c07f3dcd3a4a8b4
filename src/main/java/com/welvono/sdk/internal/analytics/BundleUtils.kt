/*
 * Turns an event's parameter map into the Bundle that Firebase Analytics logs: numbers, booleans
 * and text keep their types, null stays a null string, anything else is written as its text. A null
 * map gives a null Bundle (an event without parameters).
 */
package com.welvono.sdk.internal.analytics

import android.os.Bundle

fun Map<String, Any?>?.toBundle(): Bundle? {
    val params = this ?: return null
    return Bundle(params.size).apply {
        params.forEach { (key, value) ->
            when (value) {
                null -> putString(key, null)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Double -> putDouble(key, value)
                is Float -> putFloat(key, value)
                is Boolean -> putBoolean(key, value)
                is CharSequence -> putCharSequence(key, value)
                else -> putString(key, value.toString())
            }
        }
    }
}
