/*
 * Sealed outcome of one HTTP call: NetworkResponseCall always yields one of these subtypes instead
 * of throwing, and only HttpError fills the base error property.
 */
package com.welvono.sdk.internal.network.utils

import java.io.IOException
import okhttp3.Headers

sealed class NetworkResult<out T>(val error: ApiErrorBody? = null) {

    class Success<T : Any>(val body: T, val headers: Headers) : NetworkResult<T>()

    /**
     * errorBody stays null for a 304 reply, where only the code is passed.
     */
    class HttpError(val code: Int = -1, val errorBody: ApiErrorBody? = null) :
        NetworkResult<Nothing>(errorBody)

    class ServerError(val throwable: Throwable?) : NetworkResult<Nothing>()

    class IoError(val ioException: IOException) : NetworkResult<Nothing>()

    class UnknownError(val throwable: Throwable?) : NetworkResult<Nothing>()
}
