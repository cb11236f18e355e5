/*
 * Sealed root for localization states; subclasses must share this package and module.
 */
package localization

sealed class LocalizationState
