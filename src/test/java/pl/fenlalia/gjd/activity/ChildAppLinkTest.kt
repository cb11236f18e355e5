package pl.fenlalia.gjd.activity

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.startup.InitializationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.fragment.LocalizationPopupFragment
import pl.fenlalia.gjd.server.communication.frames.request.ChildEditRequest
import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse
import pl.fenlalia.gjd.service.GJDPingService
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule

/**
 * The child app's link from the program's start: a phone child without the app, located from the main map, is
 * rejected on the event stream, and the map's "no app" dialog, confirmed, sends the child the app (GJDBRR_sa). A class
 * of its own: the ping service keeps what it injects in static fields (see GJDPingServiceTest).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChildAppLinkTest {

    @get:Rule val stub = StubServerRule()

    @Test
    fun aChildWithoutTheAppLocatedFromTheMapIsSentTheApp() {
        val app = RuntimeEnvironment.getApplication()
        // The manifest's start-up provider, which a device creates as the process starts (Robolectric only on demand)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "pl.fenlalia.gjd.androidx-startup")
        val account = StubAccount(stub.server, "48600101530")
        val childId = (account.send(ChildEditRequest("Ola", "48600201530", null)) as ChildEditResponse).childId!!
        stub.server.childAgrees("48600201530")
        val map = MainMapStart.loggedIn(account)
        // The main map's resume starts the ping service (which hands the stream's location results to the map) and opens the stream
        MainMapStart.await(map) { shadowOf(app).peekNextStartedService()?.component?.className == GJDPingService::class.java.name }
        Robolectric.buildService(GJDPingService::class.java, shadowOf(app).nextStartedService).create()
        MainMapStart.await(map) { stub.server.streamOpen(account.msisdn) }

        MainMapStart.await(map) { map.localizablesList.findViewHolderForAdapterPosition(0) != null }
        map.localizablesList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        MainMapStart.await(map) { popup(map)?.view != null }
        popup(map)!!.requireView().findViewById<View>(R.id.popup_start_localize_actionButton)!!.performClick()
        MainMapStart.await(map) { noAppDialog(map) != null }
        noAppDialog(map)!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        MainMapStart.await(map) { "GJDBRR_sa $childId 2" in stub.server.commands() }
    }

    private fun popup(map: MainMapActivity) = map.supportFragmentManager.fragments.filterIsInstance<LocalizationPopupFragment>().singleOrNull()

    private fun noAppDialog(map: MainMapActivity) = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull {
        it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == map.getString(R.string.child_has_no_app_message)
    }
}
