/*
 * StatusResult whose message is the given text and whose code is always null.
 */
package app.registration2

import app.config.StatusResult

data class ShowUserAlreadyExistsUIErrorEvent(val text: String?) : StatusResult {
    override fun getMessage(): String? = text

    override fun getCode(): Int? = null
}
