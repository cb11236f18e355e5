package app.core

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.deeplink.AppIntroLink
import app.deeplink.DeepLink
import app.deeplink.MinutesThresholdDeepLink
import app.deeplink.UserSubscriptionsDeepLink
import app.deeplink.WelsaVelIntroDeepLink
import app.deeplink.ZendaRaHistoryDeepLink
import app.deeplink.ZonesDeepLink
import app.healthcard.nav.ZoneBootstrap
import app.locationsharing.link.Bootstrap
import app.onboarding.OnboardingConfigHolder
import app.packages.MyPackagesNavArgs
import app.zones.ZoneBundleFactory
import pl.fenlalia.gjd.utils.MinutesInfoViewManager
import localizable.LocalizableProvider
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.featureOnboarding.activity.FeatureOnboardingActivity
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardActivity
import pl.fenlalia.gjd.packages.MyPackagesActivity
import pl.fenlalia.gjd.packages.domain.MyPackagesStartDestination
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.zones.ZonesActivity
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable

/**
 * Opens the screen that a deep link's action names (deeplinkModule's DeepLinkingHelper): the zones, the packages
 * (with the named subscription), the app intro or the Stop Hate intro, a watch's minutes, a watch's blood-monitor
 * history (its health dashboard, the screen that holds a watch's readings; no file names another). The device is the one
 * given, else the one the link names among the account's localizables. False for a link it has no screen for.
 */
class ResultHandler(
    private val minutesInfoViewManager: MinutesInfoViewManager,
    private val zoneBundleFactory: ZoneBundleFactory,
    private val bootstrap: Bootstrap,
    private val zoneBootstrap: ZoneBootstrap,
    private val deepLinkLocalizableResolver: DeepLinkLocalizableResolver,
    private val localizableProvider: LocalizableProvider,
    private val onboardingConfigHolder: OnboardingConfigHolder,
    private val myPackagesNavArgs: MyPackagesNavArgs,
) : DeepLinkingHelper {

    override fun handleActionButton(
        activity: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        localizable: Localizable?,
        deepLink: DeepLink
    ): Boolean {
        val device = localizable ?: (deepLinkLocalizableResolver.resolveDeepLink(
            deepLink, (localizableProvider as LocalizableDataHolder).localizableRepository.let { ArrayList(it.childTrackers + it.gpsTrackers) }
        ) as? LocalizableMatched)?.localizable
        val intent = when (deepLink) {
            is ZonesDeepLink -> Intent(activity, ZonesActivity::class.java)
                .putExtras(zoneBundleFactory.createAddZoneBundle(device, "deeplink"))
            is UserSubscriptionsDeepLink -> Intent(activity, MyPackagesActivity::class.java).putExtras(
                MyPackagesNavArgs.createBundle(MyPackagesStartDestination.TrackersPackages(deepLink.subscriptionId))
            )
            is AppIntroLink -> Intent(activity, FeatureOnboardingActivity::class.java).putExtra(
                "pl.fenlalia.gjd.IntentExtras.REMOTE_CONFIG_ONBOARDING_FACTORY", onboardingConfigHolder.appIntroOnboardingConfigFactory
            )
            is WelsaVelIntroDeepLink -> Intent(activity, FeatureOnboardingActivity::class.java).putExtra(
                "pl.fenlalia.gjd.IntentExtras.REMOTE_CONFIG_ONBOARDING_FACTORY", onboardingConfigHolder.welsaVelOnboardingConfigFactory
            )
            is ZendaRaHistoryDeepLink -> Intent(activity, DashboardHealthCardActivity::class.java)
                .putExtra("selectedLocalizableIdHolder", TrackerIdHolder((device as? GpsTracker ?: return false).id))
            is MinutesThresholdDeepLink -> {
                val trackerId = device?.id ?: return false
                minutesInfoViewManager.openLimitWindow(activity, trackerId)
                return true
            }
            else -> return false
        }
        activity.startActivity(intent)
        return true
    }
}
