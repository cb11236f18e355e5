package app.core

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.deeplink.AppIntroLink
import app.deeplink.CalibrationDeepLink
import app.deeplink.DeepLink
import app.deeplink.GalveTroIntroLink
import app.deeplink.GalveTroLink
import app.deeplink.HistoryDeepLink
import app.deeplink.LocationSharingDeepLink
import app.deeplink.MinutesThresholdDeepLink
import app.deeplink.PhotoGalleryDeepLink
import app.deeplink.TrackerChatDeepLink
import app.deeplink.UserAccountDeepLink
import app.deeplink.UserSubscriptionsDeepLink
import app.deeplink.WelsaVelApplicationsDeepLink
import app.deeplink.WelsaVelCategoryDeepLink
import app.deeplink.WelsaVelDeepLink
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
import pl.fenlalia.gjd.activity.AccountInfoActivity
import pl.fenlalia.gjd.activity.HistoryActivity
import pl.fenlalia.gjd.activity.PhotoGalleryActivity
import pl.fenlalia.gjd.chat.view.ChatActivity
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.featureOnboarding.activity.FeatureOnboardingActivity
import pl.fenlalia.gjd.galveTro.navigation.StartDestination
import pl.fenlalia.gjd.galveTro.view.GalveTroActivity
import pl.fenlalia.gjd.healthCard.calibration.view.CalibrationProcessActivity
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardActivity
import pl.fenlalia.gjd.locationsharing.view.LocationSharingArgs
import pl.fenlalia.gjd.locationsharing.view.LocationSharingLinkActivity
import pl.fenlalia.gjd.packages.MyPackagesActivity
import pl.fenlalia.gjd.packages.domain.MyPackagesStartDestination
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlDashboardActivity
import pl.fenlalia.gjd.parentalControl.domain.InnerDeeplinkDestination
import pl.fenlalia.gjd.parentalControl.domain.ParentalDeeplinkDestination
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.zones.ZonesActivity
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable

/**
 * Opens the screen that a deep link's action names (deeplinkModule's DeepLinkingHelper): the zones, the packages
 * (with the named subscription), the app intro or the Stop Hate intro, a watch's minutes, a watch's blood-monitor
 * history (its health dashboard, the screen that holds a watch's readings; no file names another), the device's
 * history, chat, photos, location-sharing link (with the named invitation) or a watch's calibration, the account,
 * Find my phone's settings or its intro, and the child's Stop Hate (or its applications, or a category) through the
 * parental dashboard, as the dashboard's own deep-link destination. The device is the one given, else the one the link
 * names among the account's localizables. False for a link it has no screen for: a watch's configuration, one-click
 * and the login's number-hash links have none here.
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
            is HistoryDeepLink -> Intent(activity, HistoryActivity::class.java)
                .putExtra("pl.fenlalia.gjd.IntentExtras.ID", device?.id ?: return false)
            is TrackerChatDeepLink -> Intent(activity, ChatActivity::class.java)
                .putExtra("pl.fenlalia.gjd.IntentExtras.ID", device?.id ?: return false)
            is PhotoGalleryDeepLink -> Intent(activity, PhotoGalleryActivity::class.java)
                .putExtra("pl.fenlalia.gjd.IntentExtras.ID", device?.id ?: return false)
            is LocationSharingDeepLink -> Intent(activity, LocationSharingLinkActivity::class.java).putExtra(
                "locationSharingArgsHolder", LocationSharingArgs(device?.id ?: return false, deepLink.invitationId?.toLongOrNull())
            )
            is UserAccountDeepLink -> Intent(activity, AccountInfoActivity::class.java)
            is CalibrationDeepLink -> Intent(activity, CalibrationProcessActivity::class.java)
                .putExtra("healthCardArgsHolder", (device as? GpsTracker ?: return false).let { HealthCardArgs(it.trackerId, it.name) })
            is GalveTroLink -> Intent(activity, GalveTroActivity::class.java).putExtra("galveTroDestinationArgs", StartDestination.SETTINGS)
            is GalveTroIntroLink -> Intent(activity, GalveTroActivity::class.java)
                .putExtra("galveTroDestinationArgs", StartDestination.HOW_TO_LOCALIZE_MY_PHONE_INTRO)
            is WelsaVelDeepLink, is WelsaVelApplicationsDeepLink, is WelsaVelCategoryDeepLink -> Intent(activity, ParentalControlDashboardActivity::class.java)
                .putExtra("pl.fenlalia.gjd.IntentExtras.ID", device?.id ?: return false)
                .putExtra("pl.fenlalia.gjd.IntentExtras.PARENTAL_DEEPLINK_DESTINATION", ParentalDeeplinkDestination.WelsaVel(when (deepLink) {
                    is WelsaVelApplicationsDeepLink -> InnerDeeplinkDestination.Applications
                    is WelsaVelCategoryDeepLink -> InnerDeeplinkDestination.CategoryDetails(deepLink.categoryId ?: return false)
                    else -> null
                }))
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
