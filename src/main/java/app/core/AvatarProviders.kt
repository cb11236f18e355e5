/*
 * Groups the localizable provider and the localizable avatar provider into one holder with no
 * logic.
 */
package app.core

import localizable.LocalizableProvider
import pl.fenlalia.gjd.image.LocalizableAvatarProvider

class AvatarProviders(
    val localizableProvider: LocalizableProvider,
    val localizableAvatarProvider: LocalizableAvatarProvider
)
