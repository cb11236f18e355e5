package pl.fenlalia.gjd.activity

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.GpsTracker

/**
 * Deleting a tracker, under the manifest's Application: the main map's "edit" for the selected watch
 * opens its edit screen, whose delete item, confirmed, sends GJDPT_crud DELETE; the screen closes with the removal's
 * result and the watch is gone from the account.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeviceDeleteTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun aWatchDeletedOnItsEditScreenIsGone() {
        val account = StubAccount(stub.server, "48600100994")
        StubTracker(stub.server, account, "350000000000994")
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.selectedLocalizable is GpsTracker }
        map.handleMenuItem(R.id.menu_localizable_edit)
        val intent = shadowOf(map).nextStartedActivity
        assertEquals(DeviceEditActivity::class.java.name, intent.component!!.className)
        val edit = Robolectric.buildActivity(DeviceEditActivity::class.java, intent).setup().get()

        shadowOf(edit).clickMenuItem(R.id.action_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        MainMapStart.await(edit) { edit.isFinishing }

        assertEquals(-25, shadowOf(edit).resultCode)
        val repository = GlobalContext.get().get<LocalizableRepository>()
        repository.synchronizeAllLocalizables().blockingAwait()
        assertEquals(emptyList<GpsTracker>(), repository.gpsTrackers)
    }
}
