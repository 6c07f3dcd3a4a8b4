/*
 * Holds a base URL as a compile-time constant, inlined wherever it is referenced.
 */
package app.annotation

internal object ApiConfig {
    const val BASE_URL = "https://api.travel-service.example/"
}
