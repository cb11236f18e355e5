package app.core

/**
 * The result of switching a photo: SwitchPhotoSuccessful or SwitchPhotoFailed (a Java singleton,
 * which is why this is abstract rather than sealed).
 */
abstract class SwitchPhotoResult
