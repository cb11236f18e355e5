package app.core

/**
 * An intent that asks the main map to act on one localizable; the map takes it from the intent
 * once.
 */
interface LocalizableEvent : ResolvedIntentAction

/**
 * Select the localizable and locate it now.
 */
data class LocalizeAction(val localizableId: Long) : LocalizableEvent

/**
 * Select the localizable and show it.
 */
data class ShowLocalizableAction(val localizableId: Long) : LocalizableEvent

/**
 * Select the localizable that a push or a deep link names.
 */
data class SelectLocalizableAction(val localizableId: Long) : LocalizableEvent
