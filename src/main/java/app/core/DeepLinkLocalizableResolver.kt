package app.core

import app.deeplink.DeepLink
import pl.fenlalia.tracker.beans.Localizable

/** The device that a deep link names among the account's localizables (DeepLinkAndLocalizableMatcher's rules). */
class DeepLinkLocalizableResolver {
    fun resolveDeepLink(deepLink: DeepLink, localizables: ArrayList<Localizable>): LocalizationResult =
        DeepLinkAndLocalizableMatcher.resolveDeepLink(deepLink, localizables)
}
