package pl.fenlalia.tracker.beans

/**
 * Sealed, so every key kind is declared in this module and package. itemKey holds the raw numeric
 * id.
 */
sealed class MapItemKey(val itemKey: Long)
