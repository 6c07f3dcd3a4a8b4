/*
 * OkHttp interceptor that sends each Retrofit call to the host named by the @Endpoint annotation of
 * its service method (read from the request's Invocation tag), keeping path and query. When the
 * system property "stubs.base.url" is set (e.g. http://127.0.0.1:8080/), every request, including
 * full URLs built in code, goes to that scheme, host and port instead. Unset, the URLs stay as given.
 */
package app.interceptor

import app.annotation.Endpoint
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class BaseUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var url = request.url

        val endpoint = request.tag(Invocation::class.java)?.method()?.getAnnotation(Endpoint::class.java)
        endpoint?.value?.toHttpUrlOrNull()?.let { url = url.withHostOf(it) }

        System.getProperty(STUBS_BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrlOrNull()?.let {
            url = url.withHostOf(it)
        }

        return if (url == request.url) {
            chain.proceed(request)
        } else {
            chain.proceed(request.newBuilder().url(url).build())
        }
    }

    private fun HttpUrl.withHostOf(base: HttpUrl): HttpUrl =
        newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()

    companion object {
        const val STUBS_BASE_URL_PROPERTY = "stubs.base.url"
    }
}
