/*
 * Runs the next step only for 2xx or 304 responses; other codes throw HttpException.
 */
package app.actions

import coil3.network.HttpException
import coil3.network.NetworkResponse

suspend fun <T> NetworkResponse.checkResponse(next: suspend (NetworkResponse) -> T): T {
    return when(code) {
        in 200 until 300, 304 -> next(this)
        else -> throw HttpException(this)
    }
}
