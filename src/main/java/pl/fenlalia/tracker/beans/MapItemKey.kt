package pl.fenlalia.tracker.beans

/**
 * Every key kind is declared in this package (ZoneMapItemKey is Java, so the class is abstract, not
 * sealed). itemKey holds the raw numeric id.
 */
abstract class MapItemKey(val itemKey: Long)
