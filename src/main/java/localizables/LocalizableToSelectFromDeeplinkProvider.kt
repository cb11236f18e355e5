package localizables

/**
 * What the main map reads for the localizable a deeplink or push asked it to select (read through the holder).
 */
interface LocalizableToSelectFromDeeplinkProvider
