package app.core

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.deeplink.DeepLink
import pl.fenlalia.tracker.beans.Localizable

/**
 * Opens what a deep link's action button names, for the localizable it matched (if any); tells
 * whether it did.
 */
interface DeepLinkingHelper {
    fun handleActionButton(activity: FragmentActivity, lifecycleOwner: LifecycleOwner, localizable: Localizable?, deepLink: DeepLink): Boolean
}
