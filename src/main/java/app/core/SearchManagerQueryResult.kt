/*
 * Carries one Child as a LocalizableEvent; equality compares that child.
 */
package app.core

import pl.fenlalia.tracker.beans.Child

data class SearchManagerQueryResult(
    val child: Child
): LocalizableEvent
