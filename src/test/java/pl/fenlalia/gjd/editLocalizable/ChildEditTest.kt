package pl.fenlalia.gjd.editLocalizable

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
import pl.fenlalia.gjd.activity.ChildEditActivity
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.editLocalizable.child.view.ChildEditFragment
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.server.communication.frames.request.ChildEditRequest
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.tracker.beans.Child

/**
 * Editing a child, under the manifest's Application: a child on the account, selected on the main map, whose "edit"
 * menu item opens the child's edit screen (ChildEditActivity with ChildEditFragment). A new name saved there goes out
 * as GJD_ce and is the child's name on the server; the remove item, confirmed, sends GJD_cd and the child is gone.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChildEditTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun aChildRenamedOnItsEditScreenIsRenamedOnTheServer() {
        val activity = editScreen("48600100995")
        val fragment = activity.supportFragmentManager.fragments.single() as ChildEditFragment
        MainMapStart.await(activity) { fragment.viewBinding.childProfileName.text.toString() == "Ola" }

        fragment.viewBinding.childProfileName.setText("Ola2")
        fragment.viewBinding.childProfileSave.performClick()
        MainMapStart.await(activity) { activity.isFinishing }

        assertEquals(ChildEditFragment.RESULT_CHILD_EDITED, shadowOf(activity).resultCode)
        assertEquals(listOf("Ola2"), children().map { it.name })
    }

    @Test
    fun aChildRemovedFromItsEditScreenIsGone() {
        val activity = editScreen("48600100996")
        val fragment = activity.supportFragmentManager.fragments.single() as ChildEditFragment
        MainMapStart.await(activity) { fragment.child != null }

        shadowOf(activity).clickMenuItem(R.id.remove)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        MainMapStart.await(activity) { activity.isFinishing }

        assertEquals(ChildEditFragment.RESULT_CHILD_EDITED_NO_REFRESH_ON_MAP, shadowOf(activity).resultCode)
        assertEquals(emptyList<Child>(), children())
    }

    /** A name with a character the names don't take is refused with the screen's own message; nothing is sent. */
    @Test
    fun anInvalidNameIsRefused() {
        val activity = editScreen("48600100998")
        val fragment = activity.supportFragmentManager.fragments.single() as ChildEditFragment
        MainMapStart.await(activity) { fragment.viewBinding.childProfileName.text.toString() == "Ola" }

        fragment.viewBinding.childProfileName.setText("Ola!")
        fragment.viewBinding.childProfileSave.performClick()

        assertEquals(activity.getString(R.string.validation_name_invalid), fragment.viewBinding.childProfileNameLayout.error.toString())
        assertEquals(false, activity.isFinishing)
        assertEquals(listOf("Ola"), children().map { it.name })
    }

    /** The removal's confirmation answered "cancel": the child stays. */
    @Test
    fun aCancelledRemovalKeepsTheChild() {
        val activity = editScreen("48600100999")
        val fragment = activity.supportFragmentManager.fragments.single() as ChildEditFragment
        MainMapStart.await(activity) { fragment.child != null }

        shadowOf(activity).clickMenuItem(R.id.remove)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(false, activity.isFinishing)
        assertEquals(listOf("Ola"), children().map { it.name })
    }

    /** A new account with a child, logged in from the launcher; the screen that the main map's "edit" opens for it. */
    private fun editScreen(msisdn: String): ChildEditActivity {
        val account = StubAccount(stub.server, msisdn)
        account.send(ChildEditRequest("Ola", "600100200", null))
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.selectedLocalizable is Child }
        // The child's popup menu hands its "edit" item to the map
        map.handleMenuItem(R.id.menu_localizable_edit)
        val intent = shadowOf(map).nextStartedActivity
        assertEquals(ChildEditActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ChildEditActivity::class.java, intent).setup().get()
    }

    private fun children(): List<Child> {
        val repository = GlobalContext.get().get<LocalizableRepository>()
        repository.synchronizeAllLocalizables().blockingAwait()
        return repository.children
    }
}
