/*
 * Wraps a Localizable so it can appear as a list entry.
 */
package pl.fenlalia.gjd.adapter

import pl.fenlalia.tracker.beans.Localizable

data class LocalizableItem(val localizable: Localizable): ListItem()
