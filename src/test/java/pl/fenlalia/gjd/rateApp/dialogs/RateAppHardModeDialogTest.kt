package pl.fenlalia.gjd.rateApp.dialogs

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import api.ApiHostHolder
import localizable.LocalizableProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.rateApp.data.Gift
import pl.fenlalia.gjd.rateApp.data.GiftReceivedInfo
import pl.fenlalia.gjd.rateApp.data.ReceiveGiftsDialogConfig
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * The rating itself, under the manifest's Application and logged in at the server stand-in: the
 * rate-app dialog, given the campaign's config as its destination argument, lists the gifts, and its accept button
 * opens this app's store page.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RateAppHardModeDialogTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun theAcceptButtonOpensTheStorePage() {
        RuntimeEnvironment.getApplication()
        val account = StubAccount(stub.server, "48600101603")
        GlobalContext.get().get<ApiHostHolder>().apiHost = account.session
        val holder = StubTracker(stub.server, account, "350000001016031").localizables()
        loadKoinModules(module { single { holder } bind LocalizableProvider::class })
        val config = ReceiveGiftsDialogConfig(
            "Rate the app", listOf(Gift("A month free", "PACKAGE_DAYS", "STAR", "30")), "Rate", "Later", "first-location",
            GiftReceivedInfo("Gift received", "A month free is yours", null)
        )
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        RateAppHardModeDialog().apply { arguments = bundleOf("dialogConfig" to config) }.show(host.supportFragmentManager, "rate")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(1, dialog.findViewById<RecyclerView>(R.id.ratingList)!!.adapter!!.itemCount)
        dialog.findViewById<View>(R.id.secondButton)!!.performClick()

        val opened = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("market://details?id=${host.packageName}", opened.dataString)
    }

    @Test
    fun withoutAStoreAppTheAcceptButtonOpensNothing() {
        RuntimeEnvironment.getApplication()
        val account = StubAccount(stub.server, "48600101604")
        GlobalContext.get().get<ApiHostHolder>().apiHost = account.session
        val holder = StubTracker(stub.server, account, "350000001016041").localizables()
        loadKoinModules(module { single { holder } bind LocalizableProvider::class })
        val config = ReceiveGiftsDialogConfig(
            "Rate the app", listOf(Gift("A month free", "PACKAGE_DAYS", "STAR", "30")), "Rate", "Later", "first-location",
            GiftReceivedInfo("Gift received", "A month free is yours", null)
        )
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // No installed app opens the store link
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

        RateAppHardModeDialog().apply { arguments = bundleOf("dialogConfig" to config) }.show(host.supportFragmentManager, "rate")
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.secondButton)!!.performClick()

        assertNull(shadowOf(host).nextStartedActivity)
    }
}
