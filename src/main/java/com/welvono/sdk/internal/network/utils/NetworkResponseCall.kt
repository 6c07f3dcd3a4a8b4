/*
 * Wraps a Retrofit Call so that every outcome of an async request reaches the caller's onResponse
 * as a NetworkResult inside a successful Response. enqueue swaps in NetworkResponseCallback, which
 * sorts HTTP replies by status code and error body and sorts transport failures by exception type.
 * The caller's onFailure is never invoked. Cancellation, request, timeout and state queries go
 * straight to the wrapped call.
 */
package com.welvono.sdk.internal.network.utils

import android.util.MalformedJsonException
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.SocketTimeoutException
import okhttp3.ResponseBody
import okio.Timeout
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

internal class NetworkResponseCall<S>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody?, ApiErrorBody?>
) : Call<NetworkResult<S>> {

    override fun enqueue(
        callback: Callback<NetworkResult<S>>
    ) = delegate.enqueue(NetworkResponseCallback(callback))

    inner class NetworkResponseCallback(
        private val callback: Callback<NetworkResult<S>>
    ) : Callback<S> {

        override fun onResponse(
            call: Call<S>,
            response: Response<S>
        ) {

            val headers = response.headers()
            val body = response.body()
            val code = response.code()
            val error = response.errorBody()

            // isSuccessful covers codes 200 to 299; an empty success such as a 204 has a null body
            // and becomes UnknownError, because Success needs a non-null body.
            if (response.isSuccessful) {
                if (body != null) {
                    callback.onResponse(
                        this@NetworkResponseCall,
                        Response.success(
                            NetworkResult.Success(
                                body,
                                headers
                            )
                        )
                    )
                } else {
                    callback.onResponse(
                        this@NetworkResponseCall,
                        Response.success(
                            NetworkResult.UnknownError(
                                null
                            )
                        )
                    )
                }
            } else {
                when (code) {
                    // A 304 falls outside 200-299, so it lands here and is reported as
                    // HttpError(304) with no error body.
                    304 -> {
                        callback.onResponse(
                            this@NetworkResponseCall,
                            Response.success(
                                NetworkResult.HttpError(
                                    code
                                )
                            )
                        )
                    }

                    // Only exactly 500 skips error-body parsing; other 5xx codes such as 503 take
                    // the else branch.
                    500 -> {
                        callback.onResponse(
                            this@NetworkResponseCall,
                            Response.success(
                                NetworkResult.ServerError(
                                    null
                                )
                            )
                        )
                    }

                    else -> {

                        var errorResponse: ApiErrorBody? = null
                        // A zero-length body is not parsed, which leaves errorResponse null and
                        // ends as UnknownError; an unknown length (-1) still goes to the
                        // converter.
                        if (error != null && error.contentLength() != 0L) {
                            try {
                                errorResponse = errorConverter.convert(error)
                            } catch (exception: JsonSyntaxException) {
                                // Malformed JSON still yields an HttpError with the status code
                                // and a default ApiErrorBody, while any other converter exception
                                // is swallowed and leads to UnknownError.
                                errorResponse = ApiErrorBody()
                            } catch (_: Exception) {
                            }
                        }

                        // Example: a 404 with a parsable body gives HttpError(404, parsed body);
                        // if the converter returns null, the result is UnknownError.
                        if (errorResponse != null) {
                            callback.onResponse(
                                this@NetworkResponseCall,
                                Response.success(
                                    NetworkResult.HttpError(
                                        code,
                                        errorResponse
                                    )
                                )
                            )
                        } else {
                            callback.onResponse(
                                this@NetworkResponseCall,
                                Response.success(
                                    NetworkResult.UnknownError(
                                        null
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }

        // The timeout and parsing cases must stay above the IOException branch, because
        // SocketTimeoutException, both MalformedJsonException types and
        // UnsupportedEncodingException are IOException subclasses and would otherwise become
        // IoError.
        override fun onFailure(call: Call<S>, throwable: Throwable) {
            // Timeouts and parsing failures are reported as unknown errors, other I/O failures as I/O errors
            val networkResponse = when (throwable) {
                is SocketTimeoutException -> NetworkResult.UnknownError(throwable)
                is com.google.gson.stream.MalformedJsonException,
                is JsonSyntaxException,
                is JSONException,
                is MalformedJsonException,
                is UnsupportedEncodingException -> NetworkResult.UnknownError(throwable)
                is IOException -> NetworkResult.IoError(throwable)
                else -> NetworkResult.UnknownError(throwable)
            }
            // Failures also go through onResponse, so suspend callers receive a NetworkResult
            // rather than an exception.
            callback.onResponse(this@NetworkResponseCall, Response.success(networkResponse))
        }
    }

    /**
     * Only enqueue is implemented, so this wrapper serves asynchronous and suspend Retrofit calls
     * only.
     */
    override fun execute(): Response<NetworkResult<S>> {
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")
    }

    override fun isExecuted() = delegate.isExecuted()

    override fun isCanceled() = delegate.isCanceled()

    override fun cancel() = delegate.cancel()

    /**
     * Wraps a fresh clone of the delegate with the same converter, so a retried call keeps the
     * NetworkResult mapping.
     */
    override fun clone() = NetworkResponseCall(delegate.clone(), errorConverter)

    override fun request() = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
