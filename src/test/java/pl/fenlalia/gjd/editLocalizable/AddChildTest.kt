package pl.fenlalia.gjd.editLocalizable

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.provider.ContactsContract
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.ChildEditActivity
import pl.fenlalia.gjd.activity.ContactsListActivity
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.activity.WatchSettingsTest
import pl.fenlalia.gjd.editLocalizable.child.view.ChildEditFragment
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.stubserver.StubServerRule

/**
 * Adding a child, under the manifest's Application: the main map drawer's add item, "add a child" on a
 * paid account with a watch, then the contacts list, whose "number not found" button opens the child's edit screen; a name and number typed there and confirmed go out as GJD_ce, the child is on the account,
 * and the screen goes on to invite the child by SMS.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddChildTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun aChildTypedInIsAddedAndInvitedBySms() {
        val add = MainMapStart.drawerScreen(stub.server, "48600100997", R.string.drawer_add_device, paid = true)
        // GJD_cf's answer, then "add a child"
        MainMapStart.await(add) {
            add.findViewById<View>(R.id.btnLinkSmartWatch)!!.performClick()
            shadowOf(add).peekNextStartedActivityForResult() != null
        }
        // The account has a watch already, so the contacts list comes at once
        val contactsIntent = shadowOf(add).nextStartedActivityForResult.intent
        assertEquals(ContactsListActivity::class.java.name, contactsIntent.component!!.className)
        val contacts = Robolectric.buildActivity(ContactsListActivity::class.java, contactsIntent).setup().get()
        // The list's button: the number is not among the contacts, so it is typed in
        contacts.binding.actionButton.performClick()
        val editIntent = shadowOf(contacts).nextStartedActivityForResult.intent
        assertEquals(ChildEditActivity::class.java.name, editIntent.component!!.className)

        val edit = Robolectric.buildActivity(ChildEditActivity::class.java, editIntent).setup().get()
        val fragment = edit.supportFragmentManager.fragments.single() as ChildEditFragment
        fragment.viewBinding.childProfileName.setText("Ola")
        fragment.viewBinding.childProfilePhone.setText("600 100 300")
        fragment.viewBinding.childProfileSave.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        MainMapStart.await(edit) { shadowOf(edit).peekNextStartedActivityForResult() != null }
        val sms = shadowOf(edit).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:600100300;", sms.data.toString())
        val repository = GlobalContext.get().get<LocalizableRepository>()
        repository.synchronizeAllLocalizables().blockingAwait()
        assertEquals(listOf("Ola" to "600100300"), repository.children.map { it.name to it.msisdn })
    }

    /** A child picked from the phone's contacts by a name longer than thirteen letters gets its first thirteen on the edit screen. */
    @Test
    fun aChildPickedFromTheContactsKeepsTheFirstThirteenLettersOfItsName() {
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val add = MainMapStart.drawerScreen(stub.server, "48600100998", R.string.drawer_add_device, paid = true)
        MainMapStart.await(add) {
            add.findViewById<View>(R.id.btnLinkSmartWatch)!!.performClick()
            shadowOf(add).peekNextStartedActivityForResult() != null
        }
        val contacts = Robolectric.buildActivity(ContactsListActivity::class.java, shadowOf(add).nextStartedActivityForResult.intent).setup().get()
        // The contact's row, tapped on its name
        val shown = ArrayList<View>()
        MainMapStart.await(contacts) { shown.apply { clear(); contacts.binding.recyclerView.findViewsWithText(this, "Alexandra Maria", View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown } }
        MainMapStart.tap(contacts, shown.first { it.isShown })
        val editIntent = shadowOf(contacts).nextStartedActivityForResult.intent
        assertEquals(ChildEditActivity::class.java.name, editIntent.component!!.className)

        val edit = Robolectric.buildActivity(ChildEditActivity::class.java, editIntent).setup().get()
        val fragment = edit.supportFragmentManager.fragments.single() as ChildEditFragment
        MainMapStart.await(edit) { fragment.viewBinding.childProfileName.text.toString().isNotEmpty() }
        assertEquals("Alexandra_Mar", fragment.viewBinding.childProfileName.text.toString())
    }

    /** With the list scrolled down, a touch at the top of the section index, on its first letter, brings the list back to the first section. */
    @Test
    fun theIndexsFirstLetterScrollsTheListToTheFirstSection() {
        Robolectric.setupContentProvider(ManyContacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val add = MainMapStart.drawerScreen(stub.server, "48600100996", R.string.drawer_add_device, paid = true)
        MainMapStart.await(add) {
            add.findViewById<View>(R.id.btnLinkSmartWatch)!!.performClick()
            shadowOf(add).peekNextStartedActivityForResult() != null
        }
        val contacts = Robolectric.buildActivity(ContactsListActivity::class.java, shadowOf(add).nextStartedActivityForResult.intent).setup().get()
        val index = contacts.binding.bottomLayout
        MainMapStart.await(contacts) { index.childCount > 1 && index.isShown }
        contacts.layoutManager!!.scrollToPositionWithOffset(contacts.sectionAdapter!!.itemCount - 1, 0)
        MainMapStart.await(contacts) { contacts.layoutManager!!.findFirstVisibleItemPosition() > 0 }

        val time = SystemClock.uptimeMillis()
        index.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, index.width / 2f, 0f, 0))
        val first = contacts.sectionAdapter!!.getPositionForSection(0)
        MainMapStart.await(contacts) { contacts.layoutManager!!.findFirstVisibleItemPosition() == first }
    }

    /** The phone's address book: one contact, Alexandra Maria, with one number. */
    class PhoneContacts : WatchSettingsTest.AddressBook("Alexandra Maria" to "+48 600-700-802")

    /** An address book of twelve contacts, each under a letter of its own. */
    class ManyContacts : WatchSettingsTest.AddressBook(
        "Adam Nowak" to "+48 600-700-810", "Basia Lis" to "+48 600-700-811", "Celina Wrona" to "+48 600-700-812",
        "Darek Kos" to "+48 600-700-813", "Ewa Sowa" to "+48 600-700-814", "Filip Mak" to "+48 600-700-815",
        "Gosia Zych" to "+48 600-700-816", "Henryk Bak" to "+48 600-700-817", "Iga Ryba" to "+48 600-700-818",
        "Jan Mazur" to "+48 600-700-819", "Kasia Bury" to "+48 600-700-820", "Lena Wilk" to "+48 600-700-821")
}
