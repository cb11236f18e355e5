/*
 * StatusResult returning the given text as message and null as code, like
 * ShowUserAlreadyExistsUIErrorEvent.
 */
package app.registration2

import app.config.StatusResult

data class ShowValidationUIError(val text: String?) : StatusResult {
    override fun getMessage(): String? = text

    override fun getCode(): Int? {
        return null
    }
}
