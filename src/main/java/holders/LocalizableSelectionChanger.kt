package holders

/**
 * Sets the localizable that the main map is to select next.
 */
interface LocalizableSelectionChanger {
    fun setSubject(localizableId: Long)
}
