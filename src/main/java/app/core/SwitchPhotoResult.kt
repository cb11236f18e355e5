package app.core

/**
 * Sealed, so a when over results can be checked for covering every subclass.
 */
sealed class SwitchPhotoResult
