/*
 * Holds a network response's status code, request and response times, headers, optional body and
 * delegate.
 */
package coil3.network

data class NetworkResponse
constructor(
    val code: Int,
    val requestMillis: Long,
    val responseMillis: Long,
    val headers: o,
    val body: r?,
    val delegate: Any?,
)
