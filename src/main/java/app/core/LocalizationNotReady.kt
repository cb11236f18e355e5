package app.core

/**
 * Result for a Localizable that was found but is not ready for what the link asks.
 */
data class LocalizationNotReady(
    val id: Long
) : LocalizationResult
