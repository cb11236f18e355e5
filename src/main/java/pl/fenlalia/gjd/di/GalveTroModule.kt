package pl.fenlalia.gjd.di

import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import app.api2.MemberApi
import holders.AppComponent
import app.core.AppFunctionsGate
import app.core.ContextHolder2
import app.core.KoinServiceProvider
import app.core.FragmentPermissionManager
import app.core.VariantFeatures
import galvetro.ConfirmModelDialogs
import galvetro.LocalizationController
import app.geofence.GeofencingSendWorker
import app.geofence.LocalizationSource
import localization.GpsMonitoringScheduler
import localization.LocalizationScheduler
import localization.LocalizationUnscheduler
import localization.LocationSender
import app.location.PreciseLocatingStatusStore
import galvetro.GalveTroDependencies
import galvetro.PermissionsHelper
import locating.PreciseLocatingStatusHandlerUseCase
import app.galvetro.LocationDataPublisher
import app.galvetro.MemberApiHolder
import app.navigation2.NavigationHolder
import app.notification.NotificationChannelsFactory
import app.notification.NotificationChannelsSetup
import app.notifications.PreciseLocationNotificationModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import app.permissioninfo.PermissionInfoDialogs
import permissions.PermissionInfoProvider
import app.permissions.PreciseLocatingDialog
import app.permissions.RequestInfoDialogHelper
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.dialogs.confirmDecisionDialog.ConfirmDecisionDialog
import pl.fenlalia.gjd.galveTro.gpsMonitoring.PreciseLocatingStatusHandler as GpsPreciseLocatingStatusHandler
import pl.fenlalia.gjd.galveTro.localization.GalveTroGeofencingRepository
import pl.fenlalia.gjd.galveTro.localization.GalveTroLocalizationRepository
import pl.fenlalia.gjd.galveTro.repository.GalveTroRepository
import pl.fenlalia.gjd.galveTro.utils.RequestLocationPermissionsUseCase
import pl.fenlalia.gjd.galveTro.view.GalveTroActivity
import pl.fenlalia.gjd.galveTro.viewmodel.AreaLocatingViewModel
import pl.fenlalia.gjd.galveTro.viewmodel.GalveTroSettingsViewModel
import pl.fenlalia.gjd.galveTro.viewmodel.PreciseLocatingViewModel
import pl.fenlalia.gjd.image.PicassoProxy
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler
import app.galvetro.state.BuyPackageViewModel
import app.model2.SessionStore
import app.base3.LocalizationModuleSettings
import app.galvetro.state2.GalveTroViewModel
import app.galvetro.state2.LocatingSettingsViewModel

val galveTroModule = module {

    // === GalveTroActivity scoped bindings ===
    scope<GalveTroActivity> {
        // Resolve this only after the activity's super.onCreate, which creates the layout's
        // NavHostFragment and with it its NavController (the host's view comes later). One holder
        // exists per activity scope, so it never outlives the activity's NavController.
        scoped {
            val activity = get<GalveTroActivity>()
            val navController = (activity.supportFragmentManager.findFragmentById(R.id.galveTroNavHostFragment) as NavHostFragment).navController
            NavigationHolder(navController)
        }
        // Scoped, so every binding resolved in the same activity scope shares one publisher
        // instance.
        scoped { LocationDataPublisher(get()) }
        // Declared inside the activity scope, so this view model can be resolved only through that
        // scope and not from the root container.
        viewModel {
            AreaLocatingViewModel(
                get(), get(), get(), get(), get()
            )
        }
        viewModel {
            GalveTroSettingsViewModel(
                get(), get(), get(), get(), get()
            )
        }
        viewModel {
            PreciseLocatingViewModel(
                get(), get(), get(), get()
            )
        }
    }

    factory { PermissionInfoDialogs }
    factory {
        GpsPreciseLocatingStatusHandler(
            get<PreciseLocatingDialog>(),
            get<PreciseLocatingStatusHandlerUseCase>(),
            get<KoinServiceProvider>()
        )
    }
    factory { RequestInfoDialogHelper(get<PermissionInfoDialogs>(), get<PicassoProxy>()) }
    factory { PermissionInfoProvider() }
    // A factory, so each request builds a new gate. The bind makes it the
    // LocalizationModuleSettings that LocalizationController receives.
    factory { AppFunctionsGate(get<KoinServiceProvider>(), get<VariantFeatures>()) }.bind(LocalizationModuleSettings::class)
    // Asking for PreciseLocationNotifier yields this module, and each request gets a new instance.
    factory { PreciseLocationNotificationModule(get(), get(), get()) }.bind(PreciseLocatingStatusStore::class)

    // === Top-level ViewModels ===
    viewModel { BuyPackageViewModel() }
    viewModel { GalveTroViewModel() }
    viewModel {
        LocatingSettingsViewModel(
            get<AppComponent>(),
            get<KoinServiceProvider>()
        )
    }

    // === GalveTro-specific singles ===
    single {
        // Bound as LocationSender, so both that type and the repository type resolve to this one
        // app-wide instance.
        GalveTroLocalizationRepository(
            get<MemberApiHolder>(),
            get<SessionStore>()
        )
    }.bind(LocationSender::class)

    // Bound as LocalizationSource, so requests for that type return this same single instance.
    single {
        GalveTroGeofencingRepository(get<MemberApiHolder>())
    }.bind(LocalizationSource::class)

    single {
        NotificationChannelsSetup(get<Context>(), get<NotificationChannelsFactory>())
    }
    single {
        LocalizationController(
            get<LocalizationUnscheduler>(),
            get<LocalizationScheduler>(),
            get<LocalizationModuleSettings>(),
            get<KoinServiceProvider>(),
            get(),
            get<GpsMonitoringScheduler>()
        )
    }
    single { GalveTroRepository(get<MemberApi>()) }
    // What the locating view models check the permissions with; no module of the first commit binds it.
    factory { PermissionsHelper(get(), ContextHolder2(get()), get()) }
    // What the map's icon providers read the GalveTro warning from; no module of the first commit binds it.
    factory { GalveTroDependencies(get(), get()) }

    // The handler is passed in as a parameter by the caller
    factory { (handler: RemoteViewConfigHandler) ->
        ConfirmModelDialogs(
            handler,
            get<ConfirmDecisionDialog>(),
            get<AppComponent>()
        )
    }

    // The fragment manager is passed in as a parameter by the caller
    factory { (manager: FragmentPermissionManager) -> RequestLocationPermissionsUseCase(manager) }

    // What GeofencingIntentService and GeofencingSynchronizeWorker send the stored geofencing events with.
    factory { GeofencingSendWorker(get()) }
}
