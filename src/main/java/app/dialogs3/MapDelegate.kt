/*
 * Wraps a LocalizableAvatarProvider in a class with no behaviour of its own.
 */
package app.dialogs3

import pl.fenlalia.gjd.image.LocalizableAvatarProvider

class MapDelegate(
    val localizableAvatarProvider: LocalizableAvatarProvider
) {
}
