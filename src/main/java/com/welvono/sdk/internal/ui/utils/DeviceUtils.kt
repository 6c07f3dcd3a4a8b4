/*
 * Extension helpers that read device state from an Activity or Context: bar appearance, network
 * type, carrier, permissions, app version, location and operator codes. Most of these readings
 * feed buildAnalyticsParams, which puts them into an ordered map and turns it into one string
 * through joinMapEntries. Lookups that can fail return placeholders such as "-", "?", null or
 * "0.0" instead of throwing.
 */
package com.welvono.sdk.internal.ui.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.welvono.sdk.R
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.utils.getEncodedAppName
import com.welvono.sdk.internal.utils.joinMapEntries
import com.welvono.sdk.internal.utils.md5Hex
import timber.log.Timber

/**
 * Passing true gives the status bars dark icons for a light background, and false gives light
 * icons; it acts on this Activity's window only.
 */
internal fun Activity.setStatusBarsLight(light: Boolean) = WindowCompat.getInsetsController(
    window,
    window.decorView,
).setAppearanceLightStatusBars(light)

internal fun Activity.setNavigationBarsLight(light: Boolean) = WindowCompat.getInsetsController(
    window,
    window.decorView,
).setAppearanceLightNavigationBars(light)

/**
 * Returns "-" when there is no active network or no capabilities for it, and "?" for any other
 * transport or an unknown cellular type. Transports are checked in the order Wi-Fi, Ethernet,
 * cellular, so a network that reports both Wi-Fi and cellular gives "WIFI".
 */
@Suppress("DEPRECATION")
@SuppressLint("MissingPermission")
internal fun Context.getNetworkType(): String {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val network = cm.activeNetwork ?: return "-"
    val caps = cm.getNetworkCapabilities(network) ?: return "-"

    return when {
        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
        // Only a cellular network asks TelephonyManager for dataNetworkType, and that value picks
        // the generation label; the MissingPermission suppression covers this call.
        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
            val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                when (try { tm.dataNetworkType } catch (e: SecurityException) { return "?" }) {
                    TelephonyManager.NETWORK_TYPE_GPRS,
                    TelephonyManager.NETWORK_TYPE_EDGE,
                    TelephonyManager.NETWORK_TYPE_CDMA,
                    TelephonyManager.NETWORK_TYPE_1xRTT,
                    TelephonyManager.NETWORK_TYPE_IDEN,
                    TelephonyManager.NETWORK_TYPE_GSM -> "2G"

                    TelephonyManager.NETWORK_TYPE_UMTS,
                    TelephonyManager.NETWORK_TYPE_EVDO_0,
                    TelephonyManager.NETWORK_TYPE_EVDO_A,
                    TelephonyManager.NETWORK_TYPE_EVDO_B,
                    TelephonyManager.NETWORK_TYPE_EHRPD,
                    TelephonyManager.NETWORK_TYPE_HSDPA,
                    TelephonyManager.NETWORK_TYPE_HSPA,
                    TelephonyManager.NETWORK_TYPE_HSUPA,
                    TelephonyManager.NETWORK_TYPE_HSPAP,
                    TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"

                    TelephonyManager.NETWORK_TYPE_LTE,
                    TelephonyManager.NETWORK_TYPE_IWLAN,
                    // LTE carrier aggregation, not exposed as a public SDK constant
                    19 -> "4G"

                    TelephonyManager.NETWORK_TYPE_NR -> "5G"

                    else -> "?"
                }
        }
        else -> "?"
    }
}

/**
 * Uses an "as?" cast, so a missing TelephonyManager gives null. An empty operator name also
 * becomes null, so callers see no value instead of an empty string.
 */
internal fun Context.getCarrierName(): String? {
    val tm = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    return tm?.simOperatorName?.takeIf { it.isNotEmpty() }
}

internal fun Context.isCoarseLocationPermissionGranted() = ContextCompat.checkSelfPermission(
    this,
    Manifest.permission.ACCESS_COARSE_LOCATION,
) == PackageManager.PERMISSION_GRANTED

internal fun Context.isFineLocationPermissionGranted() = ContextCompat.checkSelfPermission(
    this,
    Manifest.permission.ACCESS_FINE_LOCATION,
) == PackageManager.PERMISSION_GRANTED

/**
 * True when either the coarse or the fine location permission is granted.
 */
internal fun Context.isLocationPermissionGranted() = isCoarseLocationPermissionGranted() || isFineLocationPermissionGranted()

/**
 * Reads a boolean resource, so the value follows the resource qualifiers of the current
 * configuration.
 */
internal fun Context.isRightToLeft() = resources.getBoolean(R.bool.is_right_to_left)

/**
 * Gives "<wlsdk string>:<clientDeviceHost>", joined by a single colon.
 */
internal fun Context.getClientIdentifier() = "${getString(R.string.wlsdk)}:${TravelSdk.config.clientDeviceHost}"

/**
 * Any failure, such as an unknown package, is logged through Timber and replaced by "0.0". A null
 * versionName comes out as the text "null" because of toString.
 */
internal fun Context.getAppVersionName() = runCatching {
    val packageInfo = packageManager.getPackageInfo(packageName, 0)
    packageInfo.versionName.toString()
}.onFailure { Timber.e(it) }.getOrDefault("0.0")

/**
 * Looks only at enabled providers and skips those with no cached fix. It keeps the fix with the
 * smallest accuracy radius, so a 5 m fix beats a 40 m fix. Returns null when no provider has a
 * fix.
 */
internal fun Context.getLastKnownLocation(): Location? {
    val locationManager = ContextCompat.getSystemService(this, LocationManager::class.java)
        ?: return null

    var bestLocation: Location? = null
    for (provider in locationManager.getProviders(true)) {
        val location = locationManager.getLastKnownLocation(provider) ?: continue
        if (bestLocation == null || (location.accuracy < bestLocation.accuracy)) {
            bestLocation = location
        }
    }
    return bestLocation
}

/**
 * networkOperator holds the MCC as its first three characters and the MNC as the rest, so "25001"
 * splits into "250" and "01". An empty or null value gives a pair of nulls.
 */
internal fun Context.getMobileOperatorCodes(): Pair<String?, String?> {
    val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    val networkOperator = tm.networkOperator
    if (!TextUtils.isEmpty(networkOperator)) {
        val mcc = networkOperator.substring(0, 3)
        val mnc = networkOperator.substring(3)

        return mcc to mnc
    }
    return null to null
}

/**
 * search picks the source value "search" or "click". hotelInfo swaps the host from
 * getClientIdentifier to a fixed string.
 */
internal fun Context.buildAnalyticsParams(
    search: Boolean = true,
    deviceId: String,
    hotelInfo: Boolean = false,
): String {
    val source = if (search) "search" else "click"

    val application = getEncodedAppName()
    // A missing or blank ANDROID_ID falls back to UNKNOWN_ANDROID_ID before hashing, so token is
    // always an MD5 hex string.
    val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        ?.takeIf { it.isNotBlank() }
    val token = (androidId ?: UNKNOWN_ANDROID_ID).md5Hex()
    // RELEASE_OR_CODENAME exists only from API 30 (R), so older devices use RELEASE.
    val osVersion =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) Build.VERSION.RELEASE else Build.VERSION.RELEASE_OR_CODENAME
    val apiLevel = Build.VERSION.SDK_INT.toString()
    val deviceModelKey = Build.MODEL
    val network = null

    val carrierName = getCarrierName()

    val networkCodes = getMobileOperatorCodes()

    val mobileCountryCode = networkCodes.first
    val mobileNetworkCode = networkCodes.second
    val host = if (hotelInfo) "android.phone.wlapp" else getClientIdentifier()
    val version = getAppVersionName()
    val whitelabelVersion = "1.7.3"

    // mapOf keeps insertion order, so the keys come out of joinMapEntries in this order; null
    // values are passed through unchanged.
    val paramsMap = mapOf(
        "type" to "mobile",
        "source" to source,
        "application" to application,
        "token" to token,
        "os" to "android",
        "os_version" to osVersion,
        "os_api_level" to apiLevel,
        "device_model_key" to deviceModelKey,
        "network" to network,
        "carrier_name" to carrierName,
        "mobile_country_code" to mobileCountryCode,
        "mobile_network_code" to mobileNetworkCode,
        "host" to host,
        "device_id" to deviceId,
        "version" to version,
        "whitelabel_version" to whitelabelVersion,
    )

    return paramsMap.joinMapEntries()
}

/**
 * Hashed in place of a missing ANDROID_ID, so every such device gets the same token.
 */
private const val UNKNOWN_ANDROID_ID = "unknown_android_id"

/**
 * Object forms of the Context helpers above, for the callers that reach them as
 * DeviceUtils.x(context, ...). In buildAnalyticsParams, isRootService is the search flag (the
 * affiliate search passes true, the buy-ticket link false) and installId the device id.
 */
internal object DeviceUtils {

    fun isRightToLeft(context: Context): Boolean = context.isRightToLeft()

    fun getClientIdentifier(context: Context): String = context.getClientIdentifier()

    fun buildAnalyticsParams(context: Context, isRootService: Boolean, installId: String): String =
        context.buildAnalyticsParams(search = isRootService, deviceId = installId)
}
