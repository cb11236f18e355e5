package app.registration2

import app.config.StatusResult

data class ShowUserAlreadyExistsUIErrorEvent(override val message: String?) : StatusResult {
    /**
     * Carries only a message; the code is always null for this event.
     */
    override fun getCode(): Int? = null
}
