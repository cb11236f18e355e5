package pl.fenlalia.gjd.mainmap.di

import adapterconfig.AdapterConfigProvider
import analytics.LocationSharingAnalytics
import calls.CallViewModel
import core.DangerNotificationBuilder
import core.LocalizableBundleFactory
import core.ShortcutsUpdater
import core.SnackbarFactory
import core.TrackerFormatter
import helpers.FamilyPackageHelper
import locationsharingargs.LocationSharingArgsFactory
import mapstate.LocationInfoPresenter
import mapstate.LocationInfoPresenterImpl
import mapstate.MyLocationButtonBinder
import mapstate.TrackerOverlays
import onboarding.FeatureOnboardingRepository
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.mainmap.LocalizableActionsViewModel
import pl.fenlalia.gjd.mainmap.MainMapUpdateEventsController
import pl.fenlalia.gjd.mainmap.StartupChecker
import pl.fenlalia.gjd.mainmap.viewModel.BottomSheetViewModel
import pl.fenlalia.gjd.mainmap.widget.LocalizableInfoBinder
import pl.fenlalia.gjd.utils.AppEventsBus
import pl.fenlalia.gjd.utils.TrackerConfigHelper
import pl.fenlalia.gjd.utils.TrackerStatusChecker
import pl.fenlalia.gjd.widget.viewmodel.GpsTrackerBatterySavingWidgetViewModel
import promotion.OperatorPromotionDialogs
import promotion.OperatorPromotionRepository
import subscriptions.SubscriptionStatusHelper
import trackerdialogs.InfoDialogFactory
import trackerdialogs.RateUsDialogHelper
import trackerdialogs.TrackerConfigurationDialog
import trackerdialogs.TrackerDialogFactory
import trackerfeatures.TrackerFeatureRepository
import trackersetup.FirstLocationDialog

/** What MainMapActivity injects besides the marker classes of mainMapModule: its helpers, dialogs and view models. */
val mainMapActivityModule = module {
    scope<MainMapActivity> {
        scoped { FirstLocationDialog(getSource<MainMapActivity>()!!) }
        scoped { FamilyPackageHelper(getSource<MainMapActivity>()!!) }
        scoped { RateUsDialogHelper(getSource<MainMapActivity>()!!) }
        scoped { LocalizableInfoBinder() }
        scoped { SubscriptionStatusHelper() }
    }
    single { StartupChecker() }
    factory { LocalizableActionsViewModel(get()) }
    factory { CallViewModel() }
    factory { BottomSheetViewModel(get()) }
    single { MainMapUpdateEventsController() }
    viewModel { GpsTrackerBatterySavingWidgetViewModel(get(), get(), get(), get()) }
    single { AppEventsBus() }
    single { AdapterConfigProvider() }
    factory { ShortcutsUpdater(get(), get()) }
    single { DangerNotificationBuilder(androidContext()) }
    single { LocalizableBundleFactory() }
    single { TrackerStatusChecker() }
    single { TrackerConfigHelper() }
    single { TrackerFormatter() }
    single { SnackbarFactory() }
    single { TrackerConfigurationDialog() }
    single { InfoDialogFactory() }
    single { TrackerDialogFactory() }
    single { MyLocationButtonBinder() }
    single<LocationInfoPresenter> { LocationInfoPresenterImpl() }
    factory { TrackerOverlays() }
    single { OperatorPromotionDialogs() }
    single { OperatorPromotionRepository() }
    single { FeatureOnboardingRepository() }
    single { TrackerFeatureRepository() }
    single { LocationSharingArgsFactory() }
    single { LocationSharingAnalytics() }
}
