package pl.fenlalia.gjd.mainmap.di

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import api.ApiContainer
import core.AppStateProvider
import app.core.ArcInfoSettings
import core.PermissionStateProvider
import core.SessionState
import localizable.LocalizableStore
import localizable.ZoneStore
import mapconfig.MapConfig
import app.map.ArcSettingsHolder
import markers.ArcSettingsListener
import markers.ArcSettingsProvider
import markers.ArcSettingsSource
import markers.AvatarIconFactory
import markers.LocalizableMarkerDrawer
import markers.LocalizableMarkerFactory
import markers.MarkerClickHandler
import markers.MarkerDrawer
import markers.MarkerIconFactory
import markers.MarkerMap
import markers.MarkerPool
import markers.MarkerSelectionSource
import markers.OverlayMarkerDrawer
import markers.OverlayMarkerFactory
import markers.SelectedMarkerFactory
import markers.TrackEndMarkerFactory
import markers.TrackMarkerDrawer
import markers.TrackMarkerFactory
import app.core.ZoneMapController
import markers.ZoneMapSettings
import markers.ZoneMapUpdater
import markers.ZoneMarkerDrawer
import app.navigation8.NavControllerHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.mainmap.LocalizableSelector
import pl.fenlalia.gjd.mainmap.MapCameraAnimator
import pl.fenlalia.gjd.mainmap.MainMapCoordinator
import pl.fenlalia.gjd.mainmap.MainMapDrawer
import pl.fenlalia.gjd.mainmap.MainMapLocalizableViewModel
import pl.fenlalia.gjd.mainmap.MarkerManager
import pl.fenlalia.gjd.mainmap.SelectedMarkerDrawerThe
import pl.fenlalia.gjd.mainmap.viewModel.MainMapViewModel
import pl.fenlalia.gjd.mainmap.viewModel.MainMapViewModel2
import pl.fenlalia.gjd.mainmap.widget.BottomSheetWidget
import pl.fenlalia.gjd.mainmap.widget.MainMapWarningController
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler
import warnings.WarningPreferences

val mainMapModule: Module = module {
    viewModel {
        MainMapLocalizableViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    viewModel { MainMapViewModel(get()) }
    // The config handler is not resolved from the container; callers must supply it.
    viewModel { (configHandler: RemoteViewConfigHandler) ->
        MainMapViewModel2(
            get(),
            get(),
            get(),
            get(),
            get(),
            configHandler,
            get(),
        )
    }
    single { ApiContainer(get(), get(), get(), get()) }
    single { ArcInfoSettings(get()) }
    // One ZoneMapController instance also answers requests for ZoneMapSettings and ZoneMapUpdater,
    // so updates pushed through the updater are seen by every drawer that reads the settings.
    single { ZoneMapController() } binds arrayOf(ZoneMapSettings::class, ZoneMapUpdater::class)
    // Same sharing: ArcSettingsSource and ArcSettingsListener resolve to this one provider.
    single { ArcSettingsProvider(get()) } binds arrayOf(ArcSettingsSource::class, ArcSettingsListener::class)
    single { MainMapCoordinator() }
    factory { (context: Context) ->
        MarkerIconFactory(context, get())
    }
    factory {
        ArcSettingsHolder(get(), get())
    }
    factory { (context: Context) ->
        AvatarIconFactory(context, get(), get())
    }
    // Parameters are positional; callers must pass the context first, then the map.
    factory { (context: Context, map: MarkerMap) ->
        val iconFactory: MarkerIconFactory = get { parametersOf(context) }
        val pool: MarkerPool = get { parametersOf(get<LocalizableMarkerFactory>()) }
        // Resolved from the root scope, not from the scope this factory is requested in.
        val session: SessionState = getKoin().get()
        val zoneSettings: ZoneMapSettings = get()
        val store: LocalizableStore = get()
        LocalizableMarkerDrawer(context, map, store, pool, iconFactory, zoneSettings, session)
    } bind MarkerDrawer::class
    factory { (context: Context, map: MarkerMap) ->
        SelectedMarkerDrawerThe(
            context,
            map,
            get { parametersOf(context) },
            get { parametersOf(get<SelectedMarkerFactory>()) },
            get(),
        )
    }
    factory { (context: Context, map: MarkerMap) ->
        OverlayMarkerDrawer(context, map, get { parametersOf(get<OverlayMarkerFactory>(), get<Any>()) })
    }
    factory { (context: Context, map: MarkerMap) ->
        TrackMarkerDrawer(
            get { parametersOf(get<TrackMarkerFactory>()) },
            get { parametersOf(get<TrackEndMarkerFactory>()) },
            map,
            context,
        )
    }
    factory { (context: Context, map: MarkerMap) ->
        val session: SessionState = getKoin().get()
        val zoneSettings: ZoneMapSettings = get()
        val store: LocalizableStore = get()
        val zones: ZoneStore = get()
        ZoneMarkerDrawer(context, map, zones, store, zoneSettings, session)
    }
    // Callers must pass exactly these four values in this order; every drawer below gets the same
    // context and map, so all of them draw onto one map.
    factory { (context: Context, arcSettings: ArcSettingsHolder, map: MarkerMap, animator: MapCameraAnimator) ->
        val selectedDrawer: SelectedMarkerDrawerThe = get { parametersOf(context, map) }
        val markerDrawer: MarkerDrawer = get { parametersOf(context, map) }
        val trackDrawer: TrackMarkerDrawer = get { parametersOf(context, map) }
        val zoneDrawer: ZoneMarkerDrawer = get { parametersOf(context, map) }
        val store: LocalizableStore = get()
        val mapConfig: MapConfig = get()
        MarkerManager(mapConfig, markerDrawer, selectedDrawer, trackDrawer, store, arcSettings, zoneDrawer, animator, map)
    } bind MarkerSelectionSource::class
    factory { (context: Context, map: MarkerMap, selectionSource: MarkerSelectionSource) ->
        MarkerClickHandler(context, map, selectionSource)
    }
    factory { (activity: Activity, map: MarkerMap) ->
        MapCameraAnimator(get(), get(), map, get(), activity)
    }

    scope<MainMapActivity> {
        // One holder per MainMapActivity scope. findNavController throws if no NavController is
        // found under R.id.nav_host_fragment, so resolve it only after the activity's layout is
        // set.
        scoped { NavControllerHolder(get<MainMapActivity>().findNavController(R.id.nav_host_fragment)) }
    }
    factory { (manager: MarkerManager, activity: AppCompatActivity, widget: BottomSheetWidget, mainMapViewModel: MainMapViewModel) ->
        LocalizableSelector(manager, activity, widget, mainMapViewModel)
    }
    factory { (activity: AppCompatActivity) ->
        MainMapDrawer(
            activity, get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
    factory { (context: Context) ->
        val warningPreferences: WarningPreferences = get()
        val permissionState: PermissionStateProvider = get()
        val appState: AppStateProvider = get()
        MainMapWarningController(context, appState, permissionState, warningPreferences)
    }
}
