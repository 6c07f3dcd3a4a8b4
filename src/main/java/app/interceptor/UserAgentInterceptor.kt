/*
 * OkHttp interceptor that names the SDK in the User-Agent header of every request: SDK version,
 * Android release and API level, and device model.
 */
package app.interceptor

import android.os.Build
import com.welvono.sdk.BuildConfig
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {

    private val userAgent: String by lazy {
        "TravelSdk/${BuildConfig.VERSION_NAME} (Android ${Build.VERSION.RELEASE}; API ${Build.VERSION.SDK_INT}; ${Build.MODEL})"
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header(USER_AGENT_HEADER, userAgent)
                .build()
        )

    private companion object {
        const val USER_AGENT_HEADER = "User-Agent"
    }
}
