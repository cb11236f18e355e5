/*
 * Immutable settings for a package selection widget: a header string resource, an avatar provider,
 * the items to show and their type.
 */
package app.packages

import androidx.annotation.StringRes
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.enums.LocalizableType
import pl.fenlalia.gjd.image.LocalizableAvatarProvider

data class PackagesSelectionWidgetConfig(
    @StringRes val headerStringResId:Int,
    val localizableAvatarProvider: LocalizableAvatarProvider,
    val localizables: List<Localizable>,
    val localizableType: LocalizableType
)
