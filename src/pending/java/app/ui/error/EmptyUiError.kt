package app.ui.error

import app.config.StatusResult

/**
 * Errors with neither code nor message. Subclasses may override code but not message.
 */
sealed class EmptyUiError : StatusResult {
    override val code: Int?
        get() = null
    final override val message: String?
        get() = null
}
