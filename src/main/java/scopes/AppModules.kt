package scopes

import org.koin.core.module.Module
import pl.fenlalia.gjd.di.startModule

/**
 * The app's Koin module lists, which GJDApplication.getKoinModules adds after the base modules (repositoryModules
 * go between domainModules and presentationModules). A module joins its group with one line, once its file is in
 * the build.
 */
object AppModules {

    /** Application-wide: application, preferences, network and APIs, SSE, analytics, notifications, navigation. */
    @JvmField
    val baseModules: List<Module> = listOf(
        startModule,
        pl.fenlalia.gjd.di.ApplicationModuleHolder.module,
        pl.fenlalia.gjd.di.NotificationsModuleHolder.module,
        pl.fenlalia.gjd.di.SharedPreferencesModuleHolder.module,
        pl.fenlalia.gjd.di.NetworkModuleHolder.module,
        pl.fenlalia.gjd.di.SSEModuleHolder.module,
        pl.fenlalia.gjd.di.AnalyticsModuleHolder.module,
        pl.fenlalia.gjd.di.apiModules,
        pl.fenlalia.gjd.authorization.di.authorizationModule,
        pl.fenlalia.gjd.fcm.di.FirebaseMessagingModuleHolder.firebaseMessagingModule,
        pl.fenlalia.gjd.di.GlobalNavigationModuleHolder.module,
        pl.fenlalia.gjd.di.NavigationArgsModuleHolder.module,
        pl.fenlalia.gjd.navigation.incomingcall.di.VideoCallNavigationModule.module,
        pl.fenlalia.gjd.di.DeeplinkModuleHolder.module,
    )

    /** Data sources and stores: configuration, images, map data, minutes, subscriptions, migrations. */
    @JvmField
    val dataModules: List<Module> = listOf(
        pl.fenlalia.gjd.migration.di.MigrationModule.module,
        pl.fenlalia.gjd.di.ImageModulesHolder.module,
        pl.fenlalia.gjd.di.AvailableMinutesModuleHolder.module,
        pl.fenlalia.gjd.di.AppSubscriptionModuleHolder.module,
        pl.fenlalia.gjd.di.ConfigRepositoryModuleHolder.module,
        pl.fenlalia.gjd.di.MapModuleHolder.module,
        pl.fenlalia.gjd.mainmap.di.BitmapDescriptorsModule.module,
        pl.fenlalia.gjd.mainmap.di.BtsDataModule.module,
    )

    /** Use cases and domain services: location, crypto, referrer, network state, video calls, GalveTro. */
    @JvmField
    val domainModules: List<Module> = listOf(
        pl.fenlalia.gjd.network.crypto.cyrptoModule,
        pl.fenlalia.gjd.networkstate.di.networkStateModule,
        pl.fenlalia.gjd.referrer.di.ReferrerModules.module,
        pl.fenlalia.gjd.videocalls.di.VideoCallsModule.module,
        tracking.liveTrackingModule,
        pl.fenlalia.gjd.di.LocationModuleHolder.module,
        pl.fenlalia.gjd.di.GalveTroModuleHolder.module,
    )

    /** The repositories. */
    @JvmField
    val repositoryModules: List<Module> = listOf(
        pl.fenlalia.gjd.di.RepositoryModuleHolder.module,
    )

    /** View models and dialogs shared by screens. */
    @JvmField
    val presentationModules: List<Module> = listOf(
        pl.fenlalia.gjd.di.ViewModelsModuleHolder.module,
        pl.fenlalia.gjd.di.UiModulesHolder.module,
        pl.fenlalia.gjd.di.AppDialogsModuleHolder.module,
        pl.fenlalia.gjd.addNewDevice.di.AddNewDeviceDiModule.addNewDeviceModule,
    )

    /** One module a feature (login, onboarding, main map, zones, health card, packages, chat, ...). */
    @JvmField
    val featureModules: List<Module> = listOf(
        pl.fenlalia.gjd.onboarding.di.OnboardingModule.module,
        pl.fenlalia.gjd.di.splashModule,
        pl.fenlalia.gjd.healthCard.di.healthCardModule,
        pl.fenlalia.gjd.login.di.LoginModule.module,
        pl.fenlalia.gjd.userregistration.di.UserRegistrationDiModule.userRegistrationModule,
        pl.fenlalia.gjd.healthCard.fallSensor.di.FallSensorModule.module,
        pl.fenlalia.gjd.locationsharing.di.LocationSharingModule.module,
        pl.fenlalia.gjd.healthCard.dashboard.di.DashboardHealthCardModule.module,
        pl.fenlalia.gjd.healthCard.cyclicMeasurement.di.CyclicMeasurementModule.module,
        pl.fenlalia.gjd.notificationsettings.di.NotificationSettingsModule.module,
        pl.fenlalia.gjd.ixriLio.IxriLioModuleHolder.ixriLioModule,
        pl.fenlalia.gjd.chat.di.ChatDiModule.koinModule,
        pl.fenlalia.gjd.trackerVolume.di.VolumeSettingsDiModule.volumeSettingsModule,
        pl.fenlalia.gjd.mainmap.di.mainMapViewsModule,
        pl.fenlalia.gjd.packages.packagesModule,
        pl.fenlalia.gjd.healthCard.bloodSaturation.di.BloodSaturationModule.module,
        pl.fenlalia.gjd.featureOnboarding.di.FeatureOnboardingModuleHolder.featureOnboardingModule,
        pl.fenlalia.gjd.healthCard.medicationReminder.di.MedicationReminderModule.module,
        pl.fenlalia.gjd.smartAssistant.SmartAssistantDiModule.smartAssistantModule,
        pl.fenlalia.gjd.rateApp.di.RateAppModules.module,
        pl.fenlalia.gjd.zones.di.AddZoneModule.module,
        pl.fenlalia.gjd.healthCard.temperature.di.BodyTemperatureModule.module,
        pl.fenlalia.gjd.viewmodel.photo.di.photoGalleryModule,
        pl.fenlalia.gjd.editLocalizable.di.EditLocalizableModuleHolder.module,
        pl.fenlalia.gjd.mainmap.di.mainMapActivityModule,
        pl.fenlalia.gjd.mainmap.di.MainMapModule.module,
        pl.fenlalia.gjd.di.GalveTroPermissionsModuleHolder.module,
        pl.fenlalia.gjd.healthCard.pulse.di.PulseDiModule.pulseModule,
        pl.fenlalia.gjd.healthCard.pressure.di.PressureModule.module,
        pl.fenlalia.gjd.localizationSettings.di.localizationSettingsModule,
        pl.fenlalia.gjd.debug.vmflowtest.DebugModuleHolder.module,
        pl.fenlalia.gjd.parentalControl.di.ParentalModules.parentalModule,
    )
}
