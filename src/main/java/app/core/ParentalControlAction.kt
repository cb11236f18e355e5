/*
 * Pairs a localizable's id with an Intent as one LocalizableEvent.
 */
package app.core

import android.content.Intent

data class ParentalControlAction(
    val localizableId: Long,
    val intent: Intent
): LocalizableEvent
