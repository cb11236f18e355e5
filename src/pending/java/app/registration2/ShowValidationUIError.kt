package app.registration2

import app.config.StatusResult

data class ShowValidationUIError(override val message: String?) : StatusResult {
    /**
     * No code is attached, so consumers must rely on message alone.
     */
    override fun getCode(): Int? {
        return null
    }
}
