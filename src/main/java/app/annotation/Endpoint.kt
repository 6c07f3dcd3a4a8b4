/*
 * Marks a function with a string value, and runtime retention lets reflection read it.
 */
package app.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Endpoint(val value: String)
