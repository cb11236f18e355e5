/*
 * Map key wrapping a LocalizableId, passing its numeric localizableId up as itemKey.
 */
package pl.fenlalia.tracker.beans

import pl.fenlalia.gjd.domain.LocalizableId

data class LocalizableMapItemKey(val localizableId: LocalizableId): MapItemKey(localizableId.localizableId)
