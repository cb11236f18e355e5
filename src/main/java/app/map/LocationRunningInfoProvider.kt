package app.map

/** Tells which localizables the map has selected (LocalizableSelection; the app launcher asks it). */
interface LocationRunningInfoProvider {
    fun isSelected(localizableId: Long): Boolean
}
