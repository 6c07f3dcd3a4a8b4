/*
 * Small Android helpers shared across the SDK: version-aware reads of Parcelable and Serializable
 * extras, MD5 request signing, string joining, rounding, concurrent mapping and an in-app review
 * request. The review path runs requestInAppReview, then launchReviewFlow once the review info
 * task completes, then the callback, and every branch ends in exactly one callBack call. The other
 * functions are independent and share no state.
 */
package com.welvono.sdk.internal.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.webkit.WebResourceRequest
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import java.io.Serializable
import java.math.BigInteger
import java.net.URLEncoder
import java.security.MessageDigest
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

@Suppress("UNCHECKED_CAST")
internal fun <T> Bundle.getParcelableFromBundle(key: String, clazz: Class<T>): T? {
    // From API 33 the typed overload is used; below it the deprecated untyped call is cast to T
    // with no runtime check, since T is erased.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as T?
    }
}

internal fun <T : Serializable> Bundle.getSerializableCompat(key: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as? T?
    }
}

@Suppress("UNCHECKED_CAST")
internal fun <T> Intent.getParcelableFromIntent(key: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>(key) as T?
    }
}

/**
 * Produces "marker:hex", where hex is the MD5 of token followed by requestBody, written as 32
 * lowercase hex characters.
 */
fun buildMd5Signature(marker: String, token: String, requestBody: String): String {
    val md = MessageDigest.getInstance("MD5")
    Timber.tag("MD5").d("requestBody: $requestBody")
    val digest = md.digest((token + requestBody).toByteArray())
    // Signum 1 keeps the digest positive, and padStart restores leading zeros that toString(16)
    // drops, so a digest whose first byte is 0x0a gives 31 digits before padding.
    val bigInt = BigInteger(1, digest)
    val hashText = bigInt.toString(16).padStart(32, '0')
    return "$marker:$hashText"
}

fun String.md5Hex(): String {
    val md = MessageDigest.getInstance("MD5")
    val digest = md.digest(toByteArray())
    return BigInteger(1, digest).toString(16).padStart(32, '0')
}

/**
 * Joins entries as key=value and skips null values; the separator follows every written entry
 * whose index isn't the last one in the map.
 */
fun Map<String, String?>.joinMapEntries(separator: String = "; "): String {
    val entries = toList()
    val builder = StringBuilder()
    entries.forEachIndexed { index, (key, value) ->
        if (value != null) {
            builder.append("$key=$value")
            if (index != entries.size - 1) {
                builder.append(separator)
            }
        }
    }
    return builder.toString()
}

/**
 * Returns the app label as UTF-8 Base64 with line breaks removed, URL-encoded only when padding
 * '=' is present.
 */
fun Context.getEncodedAppName(): String {
    return applicationInfo.loadLabel(packageManager).toString()
        .toByteArray(charset("UTF-8")).let { encodedBytes ->
            Base64.encodeToString(encodedBytes, 0)
                .let {
                    if (it.contains("\n")) it.replace("\n", "")
                    else it
                }
                .let {
                    if (it.contains("=")) URLEncoder.encode(it, Charsets.UTF_8.name())
                    else it
                }
        }
}

/**
 * Rounds to the nearest 1000 above 1000, else to the nearest 100; Math.rint sends halves to the
 * even neighbour, so 1234 gives 1000 and 250 gives 200.
 */
internal fun Float.roundToSignificant(): Float {
    val w = when {
        this > 1000 -> 1000f
        else -> 100f
    }
    return Math.rint((this / w).toDouble()).toFloat() * w
}

/**
 * Starts every transform at once and returns results in input order; if one fails, coroutineScope
 * cancels the rest and rethrows.
 */
internal suspend fun <A, B> Iterable<A>.mapConcurrently(transform: suspend (A) -> B): List<B> = coroutineScope {
    map { async { transform(it) } }.awaitAll()
}

internal suspend fun <K, V, B> Map<K, V>.mapEntriesConcurrently(transform: suspend (Map.Entry<K, V>) -> B): List<B> = coroutineScope {
    map { async { transform(it) } }.awaitAll()
}

/**
 * No synchronization: the value must be read from one thread only, or the initializer may run more
 * than once.
 */
internal fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

// Runs a suspending block and wraps its outcome or failure in a Result.
internal suspend fun <T, R> T.runSuspendCatching(block: suspend T.() -> R): Result<R> = try {
    Result.success(block())
} catch (e: Throwable) {
    Result.failure(e)
}

fun requestInAppReview(context: Context, activity: Activity, callBack: () -> Unit) {
    val manager = ReviewManagerFactory.create(context)
    val managerTask: Task<ReviewInfo> = manager.requestReviewFlow()

    managerTask.addOnCompleteListener { task ->
        launchReviewFlow(manager, activity, callBack, task)
    }
}

/**
 * On success it opens the review UI and calls back when that finishes; on failure it logs the
 * ReviewException code or the message and calls back at once.
 */
private fun launchReviewFlow(manager: ReviewManager, activity: Activity, callBack: () -> Unit, task: Task<ReviewInfo>) {
    if (task.isSuccessful) {
        val result = task.result
        val flow: Task<Void> = manager.launchReviewFlow(activity, result as ReviewInfo)

        flow.addOnCompleteListener { launchReviewFlowTask ->
            invokeReviewCallback(callBack, launchReviewFlowTask)
        }
    } else {
        val exception = task.exception
        if (exception is ReviewException) {
            val errorCode = exception.errorCode
            Timber.tag("ReviewRequestError").e("reviewErrorCode: $errorCode")
        } else {
            Timber.tag("ReviewRequestError").e(exception?.message)
        }
        callBack()
    }

}

private fun invokeReviewCallback(callBack: () -> Unit, launchReviewFlowTask: Task<*>) {
    callBack()
}

/**
 * True for any scheme other than http or https, and also for a null request or URL.
 */
fun isNonWebUrl(request: WebResourceRequest?): Boolean {
    return !(
            request?.url?.scheme == "https" || request?.url?.scheme == "http"
            )
}

/**
 * Object forms of the helpers above, for the callers that reach them as CommonUtils.x(...): the
 * receiver becomes the first argument.
 */
internal object CommonUtils {

    fun <T> getParcelableFromBundle(bundle: Bundle, key: String, clazz: Class<T>): T? =
        bundle.getParcelableFromBundle(key, clazz)

    suspend fun <T, R> runSuspendCatching(value: T, block: suspend (T) -> R): Result<R> =
        value.runSuspendCatching { block(this) }

    fun buildMd5Signature(marker: String, token: String, analyticData: String): String =
        com.welvono.sdk.internal.utils.buildMd5Signature(marker, token, analyticData)
}
