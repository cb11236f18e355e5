package app.core

/**
 * Result carrying only the id of the Localizable that was matched.
 */
data class LocalizableIdMatched(
    val id: Long
) : LocalizationResult
