/*
 * Status result with no code or message; subclasses can override only the code.
 */
package app.ui.error

import app.config.StatusResult

sealed class EmptyUiError : StatusResult {
    override fun getCode(): Int? = null
    final override fun getMessage(): String? = null
}
