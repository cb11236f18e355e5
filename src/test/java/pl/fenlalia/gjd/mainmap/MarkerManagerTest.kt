package pl.fenlalia.gjd.mainmap

import android.app.Activity
import android.os.Looper
import java.time.Duration
import app.core.AppPreferences
import app.core.ArcInfoSettings
import app.core.ContextHolder2
import app.core.ZoneMapController
import app.di4.UserScopes
import app.map.AbstractAsyncTask
import app.map.ArcSettings
import app.map.ArcSettingsHolder
import app.map.CachedBitmapDescriptors
import app.map.DefaultIconProvider
import app.map.LocalizableBitmapDescriptorFactory
import app.map.LocationRunningInfoProvider
import app.map.LocationRunningInfoStore
import app.map.MapItemMarkerManager
import app.map.MarkerInfoWindowHolder
import app.map.MarkerRemover
import app.map.ThickArcMarkerRenderer
import app.map.ThinArcMarkerRenderer
import app.map.ZoneCircleDrawer
import app.session.SessionChanger
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import galvetro.GalveTroDependencies
import galvetro.PermissionsHelper
import locationData.BtsDataManipulatorsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import pl.fenlalia.gjd.stubserver.StubServerRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * The main map's markers, under the manifest's Application: the account's watch, synchronized from the server stand-in
 * with the position it reported, is selected on the main map: MarkerManager draws it as a marker with its accuracy
 * circle and moves the camera to it. The drawers are built as mainMapModule builds them (the module itself waits for
 * MainMapActivity).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MarkerManagerTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theSelectedWatchIsDrawnWithItsAccuracyCircle() {
        val account = StubAccount(server, "48600100802")
        val watch = StubTracker(server, account, "350000000000083")
        watch.input("tracker/${watch.id}/position", """{"lat":52.2297,"lon":21.0122,"accuracy":40}""")
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        koin.get<SessionChanger>().changeSession(account.session).blockingAwait()
        val repository = koin.get<LocalizableRepository>()
        repository.synchronizeAllLocalizables().blockingAwait()
        val tracker = repository.gpsTrackers.single()

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var googleMap: GoogleMap? = null
        MapView(activity).getMapAsync { googleMap = it }
        shadowOf(Looper.getMainLooper()).idle()
        val host = object : AbstractAsyncTask() {
            override val googleMap: GoogleMap? get() = googleMap
        }
        val bts = object : BtsDataManipulatorsProvider {}
        val galveTro = GalveTroDependencies(PermissionsHelper(activity, ContextHolder2(activity), koin.get()), koin.get())
        fun icons(factory: LocalizableBitmapDescriptorFactory) = CachedBitmapDescriptors(factory)
        val zones = ZoneMapController(koin.get(), null)
        val selection = koin.get<LocationRunningInfoProvider>()
        val preferences = UserScopes.getUserScope().get<AppPreferences>()
        val arcSettings = ArcSettings(ArcInfoSettings(activity))
        val manager = MarkerManager(
            bts,
            MapItemMarkerManager(activity, host, koin.get(), icons(LocalizableBitmapDescriptorFactory(activity, zones, koin.get(), galveTro)),
                LocationRunningInfoStore(activity, selection), selection, preferences),
            SelectedMarkerDrawerThe(activity, host, MarkerInfoWindowHolder(activity, koin.get(), bts),
                icons(ThickArcMarkerRenderer(activity, zones, koin.get(), galveTro)), bts),
            MarkerRemover(icons(ThinArcMarkerRenderer(activity, zones, koin.get(), galveTro)),
                icons(DefaultIconProvider(activity, zones, koin.get(), galveTro)), host, activity),
            koin.get(),
            ArcSettingsHolder(arcSettings, arcSettings),
            ZoneCircleDrawer(activity, host, koin.get(), koin.get(), selection, preferences),
            MapCameraAnimator(bts, arcSettings, host, zones, activity),
            host,
        )

        manager.selectLocalizable(tracker)
        shadowOf(Looper.getMainLooper()).idle()

        val position = LatLng(52.2297, 21.0122)
        val marker = googleMap!!.markers.single()
        assertEquals(position, marker.position)
        assertTrue(marker.isVisible && marker.isInfoWindowShown)
        val circle = googleMap!!.circles.single()
        assertEquals(position, circle.center)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(40.0, circle.radius, 0.01)
        assertEquals(tracker.mapItemKey, manager.selectedMarker!!.presenterView)
        assertEquals(position, googleMap!!.cameraPosition.target)
    }
}
