package app.core

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import api.ApiHostHolder
import app.api2.PgpsApi
import app.dialogs3.PushPopupObserver
import app.notifications3.PushPopupHandler
import app.zone.api.ZoneApi
import pl.fenlalia.gjd.packages.domain.MyPackagesArgs
import app.zones.ZoneBundleFactory
import com.google.android.material.button.MaterialButton
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.AccountInfoActivity
import pl.fenlalia.gjd.activity.HistoryActivity
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.activity.PhotoGalleryActivity
import pl.fenlalia.gjd.chat.view.ChatActivity
import pl.fenlalia.gjd.featureOnboarding.activity.FeatureOnboardingActivity
import pl.fenlalia.gjd.featureOnboarding.domain.AppIntroOnboardingConfigFactory
import pl.fenlalia.gjd.galveTro.navigation.StartDestination
import pl.fenlalia.gjd.galveTro.view.GalveTroActivity
import pl.fenlalia.gjd.galveTro.view.GalveTroStart
import pl.fenlalia.gjd.galveTro.view.HowToLocalizeMyPhoneIntroFragment
import pl.fenlalia.gjd.healthCard.calibration.view.CalibrationProcessActivity
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs
import pl.fenlalia.gjd.locationsharing.view.LocationSharingArgs
import pl.fenlalia.gjd.locationsharing.view.LocationSharingLinkActivity
import pl.fenlalia.gjd.notification.domain.PushPopupButtonView
import pl.fenlalia.gjd.notification.domain.PushWithPopupData
import pl.fenlalia.gjd.packages.MyPackagesActivity
import pl.fenlalia.gjd.packages.domain.MyPackagesStartDestination
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlDashboardActivity
import pl.fenlalia.gjd.parentalControl.domain.InnerDeeplinkDestination
import pl.fenlalia.gjd.parentalControl.domain.ParentalDeeplinkDestination
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.gjd.utils.ActionButtonType
import pl.fenlalia.gjd.zones.ZonesActivity
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Zone

/**
 * Push popup links, under the manifest's Application and logged in: a push popup's deep-link buttons go through
 * deeplinkModule (DeepLinkResolver, ResultHandler) to the screens the links name: the app intro with its factory,
 * the packages opened on the named subscription; from the program's start, a link push's "Historia" popup opens the
 * named watch's history, and the other kinds of link open their screens for the watch they name (the intro to
 * locating this phone shown).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ResultHandlerTest {

    @get:Rule val stub = StubServerRule()

    @Test
    fun popupDeepLinkButtonsOpenTheScreensTheLinksName() {
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        koin.get<ApiHostHolder>().apiHost = StubAccount(stub.server, "48600101471").session
        // What addZoneModule (still in src/pending) binds
        loadKoinModules(module { single { ZoneBundleFactory(get()) } })
        val events = EventSubjectHolder()
        val received = events.subject.test()
        PushPopupHandler(Gson(), events).dispatchPushWithPopup(
            mapOf(
                "content" to "<p>News</p>",
                "buttons" to """[{"text":"Intro","value":"https://gjd.example/intro","type":"DEEPLINK"},
                    {"text":"Packages","value":"https://gjd.example/subscriptions?subscriptionId=S1","type":"DEEPLINK"}]""",
            )
        )
        val data = received.values().single().getParcelableExtra<PushWithPopupData>("pl.fenlalia.androidutils.PUSH_WITH_POPUP_DATA")!!
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val popup = PushPopupObserver(koin.get(), koin.get())
        fun click(text: String): Intent {
            popup.createAndShowDialog(host, data)
            (0 until popup.viewBinding.layout.childCount).map { popup.viewBinding.layout.getChildAt(it) }
                .single { it is MaterialButton && it.text == text }.performClick()
            return shadowOf(host).nextStartedActivity
        }

        val intro = click("Intro")
        assertEquals(FeatureOnboardingActivity::class.java.name, intro.component!!.className)
        assertTrue(intro.getParcelableExtra<AppIntroOnboardingConfigFactory>("pl.fenlalia.gjd.IntentExtras.REMOTE_CONFIG_ONBOARDING_FACTORY") != null)
        val packages = click("Packages")
        assertEquals(MyPackagesActivity::class.java.name, packages.component!!.className)
        assertEquals(
            MyPackagesStartDestination.TrackersPackages("S1"),
            packages.getParcelableExtra<MyPackagesArgs>("myPackagesArgsHolder")!!.destination
        )
    }

    @Test
    fun linkPushsHistoryButtonOpensTheNamedWatchsHistory() {
        val account = StubAccount(stub.server, "48600101472")
        val watch = StubTracker(stub.server, account, "350000000101472")
        // A paid watch whose set-up is done: one whose position can be asked for, as a history link needs
        watch.input("tracker/${watch.id}", """{"currentStatus":{"trackerId":${watch.id},"online":true,"poweredOn":true,
            "configurationStatus":1,"configurationPercentage":100}}""")
        stub.server.markPaid(account.msisdn)
        val map = MainMapStart.loggedIn(account)

        FirebaseMessaging.getInstance().send(RemoteMessage.Builder("app").addData("ACTION", "PUSH_WITH_DEEPLINK")
            .addData("title", "Your day").addData("deeplinkButtonName", "Historia")
            .addData("deeplink", "https://gjd.example/history/tracker?id=${watch.id}").build())
        fun historia() = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { dialog ->
            dialog.findViewById<ViewGroup>(R.id.container)?.children?.firstOrNull { (it as? MaterialButton)?.text == "Historia" }
        }
        MainMapStart.await(map) { historia() != null }
        shadowOf(map).clearNextStartedActivities()
        historia()!!.performClick()

        val history = Robolectric.buildActivity(HistoryActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        assertEquals(watch.id, Math.abs(history.localizable.id))
    }

    @Test
    fun popupLinksOfEachKindOpenTheirScreensForTheNamedWatch() {
        val account = StubAccount(stub.server, "48600101473")
        val watch = StubTracker(stub.server, account, "350000000101473")
        stub.server.markPaid(account.msisdn)
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.selectedLocalizable is GpsTracker }
        val tracker = map.selectedLocalizable as GpsTracker
        val id = "pl.fenlalia.gjd.IntentExtras.ID"
        val stopHate = "pl.fenlalia.gjd.IntentExtras.PARENTAL_DEEPLINK_DESTINATION"
        val kinds = listOf(
            Triple("chat", ChatActivity::class.java, mapOf(id to tracker.id)),
            Triple("photos", PhotoGalleryActivity::class.java, mapOf(id to tracker.id)),
            Triple("location-sharing", LocationSharingLinkActivity::class.java,
                mapOf("locationSharingArgsHolder" to LocationSharingArgs(tracker.id, 7))),
            Triple("account", AccountInfoActivity::class.java, emptyMap()),
            Triple("calibration", CalibrationProcessActivity::class.java,
                mapOf("healthCardArgsHolder" to HealthCardArgs(tracker.trackerId, tracker.name))),
            Triple("galvetro", GalveTroActivity::class.java, mapOf("galveTroDestinationArgs" to StartDestination.SETTINGS)),
            Triple("galvetro-intro", GalveTroActivity::class.java,
                mapOf("galveTroDestinationArgs" to StartDestination.HOW_TO_LOCALIZE_MY_PHONE_INTRO)),
            Triple("welsavel", ParentalControlDashboardActivity::class.java,
                mapOf(id to tracker.id, stopHate to ParentalDeeplinkDestination.WelsaVel())),
            Triple("welsavel-applications", ParentalControlDashboardActivity::class.java,
                mapOf(id to tracker.id, stopHate to ParentalDeeplinkDestination.WelsaVel(InnerDeeplinkDestination.Applications))),
            Triple("welsavel-category", ParentalControlDashboardActivity::class.java,
                mapOf(id to tracker.id, stopHate to ParentalDeeplinkDestination.WelsaVel(InnerDeeplinkDestination.CategoryDetails("games")))),
        )
        val data = PushWithPopupData(null, null, null, "<p>News</p>", false, null, kinds.map { (kind) ->
            PushPopupButtonView(kind, "https://gjd.example/$kind?trackerId=${watch.id}&invitationId=7&category_id=games", ActionButtonType.DEEPLINK, null)
        })
        val popup = PushPopupObserver(GlobalContext.get().get(), GlobalContext.get().get())
        shadowOf(map).clearNextStartedActivities()

        for ((kind, screen, extras) in kinds) {
            popup.createAndShowDialog(map, data)
            popup.viewBinding.layout.children.single { (it as MaterialButton).text == kind }.performClick()
            val started = shadowOf(map).nextStartedActivity
            assertEquals(kind, screen.name, started.component!!.className)
            extras.forEach { (key, value) -> assertEquals(kind, value, started.extras!!.get(key)) }
            if (kind == "galvetro-intro") assertEquals(HowToLocalizeMyPhoneIntroFragment::class.java,
                GalveTroStart.screenOf(Robolectric.buildActivity(GalveTroActivity::class.java, started).setup().get()).javaClass)
        }
    }

    @Test
    fun theZonesLinkAndAddAPlaceListThePlacesAfterTheMapIsShownAgain() {
        val account = StubAccount(stub.server, "48600101474")
        val watch = StubTracker(stub.server, account, "350000000101474")
        ZonesApiRepository(watch.api(PgpsApi::class.java), watch.api(ZoneApi::class.java))
            .createZone(Zone("School", 52.23, 21.01, 300, emptyList())).blockingAwait()
        val map = MainMapStart.loggedIn(account)
        val popup = PushPopupObserver(GlobalContext.get().get(), GlobalContext.get().get())
        val places = PushWithPopupData(null, null, null, "<p>News</p>", false, null,
            listOf(PushPopupButtonView("Places", "https://gjd.example/zones", ActionButtonType.DEEPLINK, null)))
        val openers = listOf<() -> Unit>(
            { popup.createAndShowDialog(map, places); popup.viewBinding.layout.children.single().performClick() },
            { MainMapStart.openDrawerItem(map, "Add a place") })

        for (open in openers) {
            // The map left for another app and shown again, twice
            repeat(2) { MainMapStart.mapController.pause().stop().restart().start().resume(); shadowOf(Looper.getMainLooper()).idle() }
            shadowOf(map).clearNextStartedActivities()
            open()
            val zones = Robolectric.buildActivity(ZonesActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
            MainMapStart.await(zones) { zones.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0)
                ?.findViewById<TextView>(R.id.descriptionText)?.text?.toString() == "School" }
        }
    }
}
