/*
 * Converts a NetworkResult into a Kotlin Result: the success body passes through a caller-supplied
 * mapper, and each error subtype becomes an AppException.
 */
package com.welvono.sdk.internal.network.utils

import app.error.AppException
import app.error.ErrorDTO
import okhttp3.Headers

internal fun ApiErrorBody.toHttpErrorModel(): ErrorDTO = ErrorDTO(
    errorCode = errorCode,
    message = message,
    status = status
)

/**
 * successModifier may suspend and also receives the response headers. The when is exhaustive over
 * the sealed class, so any new NetworkResult subtype must be handled here before this compiles.
 */
internal suspend fun <T : Any, R : Any> NetworkResult<T>.mapResult(
    errorModifier: (NetworkResult.HttpError) -> AppException.ServerException = NetworkResult.HttpError::toServerException,
    successModifier: suspend (T, Headers) -> R
): Result<R> {
    return when (this) {
        is NetworkResult.Success -> Result.success(successModifier(body, headers))
        is NetworkResult.HttpError -> Result.failure(errorModifier(this))
        is NetworkResult.IoError -> Result.failure(AppException.NetworkException(ioException))
        is NetworkResult.UnknownError -> Result.failure(AppException.UnknownException(throwable))
        is NetworkResult.ServerError -> Result.failure(AppException.IoFailureException(throwable))
    }
}

/**
 * Keeps the status code and maps the error body when one exists, so a 304 HttpError becomes
 * ServerException(304, null).
 */
private fun NetworkResult.HttpError.toServerException(): AppException.ServerException =
    AppException.ServerException(code, errorBody?.toHttpErrorModel())
