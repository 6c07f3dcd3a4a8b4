/*
 * Carries an optional error code, status and message, all null by default.
 */
package app.error

internal data class ErrorDTO(
    val errorCode: Int? = null,
    val status: String? = null,
    val message: String? = null
)
