/*
 * Registers the analytics, logging and user-data tracking objects with a Koin container as one
 * module. Every entry is a singleton, so each type resolves to one shared instance per container,
 * built the first time something asks for it. Constructor parameters are filled from the container
 * by type, so the order of entries here does not set construction order; a dependency only needs
 * to be registered in some loaded module when it is first requested. A few entries also expose
 * their instance under extra interface types. The JvmName makes Java see the generated class as
 * AnalyticsModuleKt.
 */
@file:JvmName("AnalyticsModuleKt")

package pl.fenlalia.gjd.di

import app.core.AnalyticsTracker

import app.analytics.AccountAnalyticsProvider
import app.analytics.AddNewDeviceLogger
import app.analytics.AgreementsViewModel
import app.analytics.AnalyticsBuffer
import app.analytics.AnalyticsConstants
import analytics.AnalyticsEventLogger
import app.analytics.AnalyticsQueue
import app.analytics.AnalyticsSession
import app.analytics.AppRatingLogger
import analytics.ButtonClickEvent
import analytics.ButtonClickedEvent
import analytics.CalibrationInfoObservable
import analytics.ChartDateRangeChangerObservableDelegate
import app.analytics.DeleteAccountViewModel
import app.analytics.FeedbackModule
import analytics.DetailsIntent
import app.analytics.DeviceViewModel
import analytics.DoMeasurementState
import analytics.DoMeasurementViewState
import analytics.EmptyDetailsViewState
import app.analytics.EnterNumberViewModel
import app.analytics.EventTracker
import app.analytics.FeatureFlags
import analytics.FiamLog
import app.analytics.GalveTroLogger
import analytics.FirstConnectionErrorLogger
import analytics.FirstConnectionInfoLogger
import analytics.FirstConnectionRepeatLogger
import analytics.HealthCardFragmentListener
import analytics.HistoryOpenIntent
import app.analytics.InAppPurchaseLogger
import app.analytics.InfoScreenLogger
import app.analytics.PackagesFragmentLogger
import analytics.ItemOverlay
import analytics.LoginState
import analytics.NewDeviceErrorLogger
import analytics.NewDeviceLogger
import app.analytics.NewFeatureInfoLogger
import analytics.NotificationPersonsRefreshCallback
import app.analytics.NotificationPersonsViewModel
import app.analytics.OnboardingTracker
import app.analytics.OperatorPromotionDialogLogger
import app.analytics.PinAnalyticsProvider
import analytics.PressureHistoryViewState
import app.analytics.RegisterTracking
import app.analytics.RequestPhoneNumberLogger
import app.analytics.ScreenTracker
import analytics.SelectMeasurementIntent
import analytics.ShareFileEvent
import analytics.ShowInfoEvent
import app.analytics.TrackingModule
import analytics.RemoteConfig
import logging.LogObserver
import logging.LogUploader
import logging.LogWriter
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import bugfender.BugfenderAppKeyProvider
import pl.fenlalia.androidutils.bugfender.BugfenderManager
import pl.fenlalia.gjd.analytics.FirebaseUserDataHolder
import pl.fenlalia.gjd.analytics.logger.ZoneLogger
import analytics.LocalizationInfoActivity
import analytics.TrackerLocalizationSettingsLogger
import userdata.UserDataManager
import tracking.FirebaseUserChanger
import tracking.UserDataTracker

/**
 * Java callers read this value through AnalyticsModuleKt.getAnalyticsModule(); none of these
 * definitions can be resolved until the module is loaded into a Koin application.
 */
val analyticsModule = module {
    // BugfenderManager takes its first two arguments from the container, while
    // BugfenderAppKeyProvider is built inline and is not registered itself; the one manager
    // instance is returned for LogWriter and LogUploader requests as well as for its own type.
    single { BugfenderManager(get(), get(), BugfenderAppKeyProvider(get())) } binds arrayOf(LogWriter::class, LogUploader::class)
    // The same holder serves UserDataTracker and FirebaseUserChanger, so a value stored through one is
    // read back through the other.
    single { FirebaseUserDataHolder(get(), get()) } binds arrayOf(UserDataTracker::class, FirebaseUserChanger::class)
    // Built with no arguments, so it depends on nothing else in the container.
    single { RemoteConfig() }
    // singleOf takes a constructor reference and Koin fills each parameter with get(), so a
    // parameter type with no registration in any loaded module fails only when ZoneLogger is first
    // requested.
    singleOf(::ZoneLogger)
    // The definition body comes from a ParentalAnalyticsDefinition instance instead of a lambda,
    // so the registered type is whatever that definition returns.
    single(definition = ParentalAnalyticsDefinition())
    // AnalyticsTracker is named without a constructor call, so the container hands out that
    // existing object rather than creating a new one.
    single { AnalyticsTracker }
    singleOf(::ButtonClickEvent)
    singleOf(::ScreenTracker)
    singleOf(::EventTracker)
    singleOf(::AnalyticsBuffer)
    singleOf(::AppRatingLogger)
    singleOf(::PressureHistoryViewState)
    singleOf(::FeatureFlags)
    singleOf(::AnalyticsSession)
    singleOf(::ShareFileEvent)
    singleOf(::AnalyticsQueue)
    singleOf(::DeviceViewModel)
    singleOf(::GalveTroLogger)
    singleOf(::AddNewDeviceLogger)
    singleOf(::FirstConnectionErrorLogger)
    singleOf(::InAppPurchaseLogger)
    singleOf(::OnboardingTracker)
    singleOf(::NewFeatureInfoLogger)
    singleOf(::NewDeviceLogger)
    singleOf(::EmptyDetailsViewState)
    singleOf(::AgreementsViewModel)
    singleOf(::RegisterTracking)
    singleOf(::LoginState)
    singleOf(::RequestPhoneNumberLogger)
    singleOf(::DoMeasurementState)
    singleOf(::HealthCardFragmentListener)
    singleOf(::LocalizationInfoActivity)
    singleOf(::TrackerLocalizationSettingsLogger)
    singleOf(::NewDeviceErrorLogger)
    singleOf(::FirstConnectionInfoLogger)
    singleOf(::InfoScreenLogger)
    singleOf(::PackagesFragmentLogger)
    singleOf(::EnterNumberViewModel)
    singleOf(::AccountAnalyticsProvider)
    singleOf(::ShowInfoEvent)
    singleOf(::AnalyticsEventLogger)
    singleOf(::FirstConnectionRepeatLogger)
    singleOf(::NotificationPersonsRefreshCallback)
    singleOf(::DoMeasurementViewState)
    singleOf(::PinAnalyticsProvider)
    singleOf(::ChartDateRangeChangerObservableDelegate)
    singleOf(::HistoryOpenIntent)
    singleOf(::ItemOverlay)
    singleOf(::ButtonClickedEvent)
    singleOf(::DetailsIntent)
    singleOf(::OperatorPromotionDialogLogger)
    singleOf(::AnalyticsConstants)
    singleOf(::TrackingModule)
    singleOf(::CalibrationInfoObservable)
    singleOf(::FiamLog)
    singleOf(::NotificationPersonsViewModel)
    singleOf(::DeleteAccountViewModel)
    singleOf(::SelectMeasurementIntent)
    // The same UserDataManager instance is also what a LogObserver request returns.
    singleOf(::UserDataManager) bind LogObserver::class
    singleOf(::FeedbackModule)
}
