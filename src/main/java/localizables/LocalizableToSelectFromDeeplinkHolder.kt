package localizables

import holders.LocalizableSelectionChanger

/**
 * The id of the localizable that a deeplink or push asked the main map to select, until the map consumes it.
 */
class LocalizableToSelectFromDeeplinkHolder : LocalizableToSelectFromDeeplinkProvider, LocalizableSelectionChanger {

    @Volatile
    var localizableId: Long? = null

    override fun setSubject(localizableId: Long) {
        this.localizableId = localizableId
    }
}
