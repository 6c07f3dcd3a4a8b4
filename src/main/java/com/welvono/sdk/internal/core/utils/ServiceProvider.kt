/*
 * The device-info holder the core module provides as a singleton (AppModule.provideDeviceInfo): it
 * keeps the application context it was built with. Nothing in the SDK reads from it yet.
 */
package com.welvono.sdk.internal.core.utils

import android.content.Context

class ServiceProvider(val context: Context)
