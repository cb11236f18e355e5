/*
 * Localization result carrying the Localizable that was matched.
 */
package app.core

import pl.fenlalia.tracker.beans.Localizable

data class LocalizableMatched(
    val localizable: Localizable
) : LocalizationResult
