/*
 * Koin module that wires the main map screen. Singles are built once per container and shared,
 * while factories build a new object on each request, often from runtime parameters such as a
 * Context and the AbstractAsyncTask map. Composite factories forward those parameters through
 * parametersOf so that every drawer they build receives the same context and map. The
 * MarkerManager factory pulls in four drawer factories, and the preference lookups go through the
 * current user scope. NavControllerHolder lives only inside a MainMapActivity scope.
 */
package pl.fenlalia.gjd.mainmap.di

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import api.ApiContainer
import app.core.AppPreferences
import app.core.ArcInfoSettings
import app.core.ZoneMapController
import app.map.AbstractAsyncTask
import app.map.ArcSettings
import app.map.ArcSettingsHolder
import app.map.ArcSettingsProvider
import app.map.CachedBitmapDescriptors
import app.map.DefaultIconProvider
import app.map.GalveTroIconProvider
import app.map.LocalizableBitmapDescriptorFactory
import app.map.LocalizableItemProvider
import app.map.LocalizableListScreen
import app.map.LocationRunningInfoProvider
import app.map.LocationRunningInfoStore
import app.map.MapItemMarkerManager
import app.map.MarkerInfoWindowHolder
import app.map.MarkerRemover
import app.map.OverlayMarkerManager
import app.map.ThickArcMarkerRenderer
import app.map.ThinArcMarkerRenderer
import app.map.TrackPolylineManager
import app.map.ZoneCircleDrawer
import app.navigation8.NavControllerHolder
import holders.ZonesProvider
import localizable.LocalizableProvider
import locationData.BtsDataManipulatorsProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.mainmap.LocalizableSelector
import pl.fenlalia.gjd.mainmap.MapCameraAnimator
import pl.fenlalia.gjd.mainmap.MainMapUpdateEventsController
import pl.fenlalia.gjd.mainmap.MainMapDrawer
import pl.fenlalia.gjd.mainmap.MainMapLocalizableViewModel
import pl.fenlalia.gjd.mainmap.MarkerManager
import pl.fenlalia.gjd.mainmap.SelectedMarkerDrawerThe
import pl.fenlalia.gjd.mainmap.viewModel.BottomSheetViewModel
import pl.fenlalia.gjd.mainmap.viewModel.MainMapViewModel
import pl.fenlalia.gjd.mainmap.viewModel.MainMapViewModel2
import pl.fenlalia.gjd.mainmap.widget.BottomSheetWidget
import pl.fenlalia.gjd.mainmap.widget.MainMapWarningController
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler
import app.di4.UserScopes
import usecases.UnbindSharedDeviceRepository

val mainMapModule: Module = module {
    // A factory, so each injection gets a fresh repository rather than a shared one.
    factory { UnbindSharedDeviceRepository(get()) }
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
    // The map passes itself: the promotions are read through its remote-config handler.
    viewModel { (activity: MainMapActivity) -> MainMapViewModel(get(), activity.remoteViewConfigHandler.value) }
    // The RemoteViewConfigHandler is not resolved from the container, so callers must supply it
    // through parametersOf. It is placed sixth among the constructor arguments, and every other
    // argument is resolved by type.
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
    // Built lazily on first request, then the same instance is reused for the lifetime of the
    // container.
    single { ApiContainer(get(), get(), get(), get()) }
    single { ArcInfoSettings(get()) }
    // getOrNull makes the second dependency optional, so ZoneMapController receives null when no
    // definition for that type is registered.
    single { ZoneMapController(get(), getOrNull()) }
    // bind registers this one ArcSettings object under ArcSettingsProvider as well. Requests for
    // either type return the same instance.
    single { ArcSettings(get()) } bind ArcSettingsProvider::class
    single { MainMapUpdateEventsController() }
    // Needs a Context parameter, and the MarkerInfoWindowHolder and MapItemMarkerManager factories
    // below request it by forwarding their own context.
    factory { (context: Context) ->
        LocationRunningInfoStore(context, get())
    }
    factory {
        ArcSettingsHolder(get(), get())
    }
    factory { (context: Context) ->
        MarkerInfoWindowHolder(context, get(), get())
    }
    // The context is forwarded to build the LocationRunningInfoStore. The CachedBitmapDescriptors
    // is requested with a LocalizableBitmapDescriptorFactory as its parameter. Binding to
    // LocalizableListScreen lets the MarkerManager factory ask for that interface and receive this
    // manager.
    factory { (context: Context, map: AbstractAsyncTask) ->
        val iconFactory: LocationRunningInfoStore = get { parametersOf(context) }
        val pool: CachedBitmapDescriptors = get { parametersOf(get<LocalizableBitmapDescriptorFactory>()) }
        // The preferences are the signed-in user's.
        val session: AppPreferences = UserScopes.getUserScope().get()
        val zoneSettings: LocationRunningInfoProvider = get()
        val store: LocalizableProvider = get()
        MapItemMarkerManager(context, map, store, pool, iconFactory, zoneSettings, session)
    } bind LocalizableListScreen::class
    // The two parameterized get calls are resolved from the constructor's parameter types: one
    // receives the context, the other a ThickArcMarkerRenderer.
    factory { (context: Context, map: AbstractAsyncTask) ->
        SelectedMarkerDrawerThe(
            context,
            map,
            get { parametersOf(context) },
            get { parametersOf(get<ThickArcMarkerRenderer>()) },
            get(),
        )
    }
    factory { (context: Context, map: AbstractAsyncTask) ->
        OverlayMarkerManager(context, map, get { parametersOf(get<GalveTroIconProvider>()) })
    }
    // Receives two parameterized dependencies, one built around a ThinArcMarkerRenderer and one
    // around a DefaultIconProvider.
    factory { (context: Context, map: AbstractAsyncTask) ->
        MarkerRemover(
            get { parametersOf(get<ThinArcMarkerRenderer>()) },
            get { parametersOf(get<DefaultIconProvider>()) },
            map,
            context,
        )
    }
    // Reads AppPreferences from the current user scope, in the same way as the
    // MapItemMarkerManager factory.
    factory { (context: Context, map: AbstractAsyncTask) ->
        val session: AppPreferences = UserScopes.getUserScope().get()
        val zoneSettings: LocationRunningInfoProvider = get()
        val store: LocalizableProvider = get()
        val zones: ZonesProvider = get()
        ZoneCircleDrawer(context, map, zones, store, zoneSettings, session)
    }
    // Every sub-drawer is resolved with the same context and map, so all of them draw on one map.
    // Callers must build the ArcSettingsHolder and the MapCameraAnimator themselves and pass all
    // four parameters in this order. The LocalizableItemProvider binding is the type that
    // TrackPolylineManager expects as its selectionSource.
    factory { (context: Context, arcSettings: ArcSettingsHolder, map: AbstractAsyncTask, animator: MapCameraAnimator) ->
        val selectedDrawer: SelectedMarkerDrawerThe = get { parametersOf(context, map) }
        val markerDrawer: LocalizableListScreen = get { parametersOf(context, map) }
        val trackDrawer: MarkerRemover = get { parametersOf(context, map) }
        val zoneDrawer: ZoneCircleDrawer = get { parametersOf(context, map) }
        val store: LocalizableProvider = get()
        val mapConfig: BtsDataManipulatorsProvider = get()
        MarkerManager(mapConfig, markerDrawer, selectedDrawer, trackDrawer, store, arcSettings, zoneDrawer, animator, map)
    } bind LocalizableItemProvider::class
    factory { (context: Context, map: AbstractAsyncTask, selectionSource: LocalizableItemProvider) ->
        TrackPolylineManager(context, map, selectionSource)
    }
    factory { (activity: Activity, map: AbstractAsyncTask) ->
        MapCameraAnimator(get(), get(), map, get(), activity)
    }

    // The holder lives as long as the activity's scope. findNavController looks up
    // nav_host_fragment in the activity's view hierarchy, so resolve it only after the content
    // view is set.
    scope<MainMapActivity> {
        scoped { NavControllerHolder(get<MainMapActivity>().findNavController(R.id.nav_host_fragment)) }
    }
    // All four inputs come from the caller, and none are looked up in the container.
    factory { (manager: MarkerManager, activity: AppCompatActivity, widget: BottomSheetWidget, mainMapViewModel: BottomSheetViewModel) ->
        LocalizableSelector(manager, activity, widget, mainMapViewModel)
    }
    // Apart from the activity, the nine remaining arguments are resolved by type, in constructor
    // order.
    factory { (activity: AppCompatActivity) ->
        MainMapDrawer(
            activity, get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
    // Only the Context is supplied by the caller, and the other three arguments are resolved by
    // type.
    factory { (context: Context) ->
        MainMapWarningController(context, get(), get(), get())
    }
}
