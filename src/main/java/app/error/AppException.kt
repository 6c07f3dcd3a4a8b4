/*
 * Closed set of app failures: server errors with a code and optional ErrorDTO, plus network, I/O
 * and unknown failures wrapping a cause.
 */
package app.error

internal sealed class AppException(cause: Throwable? = null) : Throwable(cause) {

    class ServerException(
        val code: Int = -1, val error: ErrorDTO? = null
    ) : AppException()

    class NetworkException(cause: Throwable? = null) : AppException(cause)

    class IoFailureException(cause: Throwable?) : AppException(cause)

    class UnknownException(cause: Throwable? = null) : AppException(cause)

}
