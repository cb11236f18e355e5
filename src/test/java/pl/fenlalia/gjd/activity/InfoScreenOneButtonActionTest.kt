package pl.fenlalia.gjd.activity

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.enums.ApplicationFunctionality
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * The upsell info screen's action, reached as in InfoScreenActivityTest (the app's schema loader holds the first
 * test's schema holder, so each schema a test loads needs a JVM of its own): an action of one button.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InfoScreenOneButtonActionTest {

    @get:Rule
    val stub = StubServerRule()

    /** An info screen whose action has one button shows that button alone. */
    @Test
    fun anInfoScreensActionWithOneButtonShowsItAlone() {
        stub.server.setUpsellSchema("upsell_family.json", """{
            "info_screens":[{"no":7,"title":"More children","html":"<p>Locate the whole family</p>","graphic_name":"ic_add_child","btn_text":"See the offer",
                "btn_action":3,"app_functionality_action":"CHILDREN_LIMIT"}],
            "actions":[{"no":3,"title":"Family package","html":"Ask us about the family package","buttons":[1]}],
            "buttons":[{"no":1,"text":"OK","action_type":"CLOSE_POPUP"}]}""")
        stub.server.setUpsellScreen(ApplicationFunctionality.CHILDREN_LIMIT.ordinal, 7)
        val account = StubAccount(stub.server, "48600100996")
        StubTracker(stub.server, account, "350000000100996")
        val map = MainMapStart.loggedIn(account)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("MarketingActivity_child_remoteConfig_view" to """{"params":{"show":"false"}}"""))
        MainMapStart.openDrawerItem(map, map.getString(R.string.drawer_add_device))
        val add = Robolectric.buildActivity(AddToServiceActivity::class.java, shadowOf(map).nextStartedActivityForResult.intent).setup().get()
        MainMapStart.await(add) { ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing } }
        add.findViewById<View>(R.id.btnLinkSmartWatch)!!.performClick()
        val upsell = shadowOf(add).nextStartedActivityForResult.intent
        val marketing = Robolectric.buildActivity(MarketingActivity::class.java, upsell).setup().get()
        MainMapStart.await(marketing) { shadowOf(marketing).peekNextStartedActivityForResult() != null }
        val order = shadowOf(marketing).nextStartedActivityForResult.intent
        val packages = Robolectric.buildActivity(OperatorPackageActivity::class.java, order).setup().get()
        shadowOf(marketing).receiveResult(order, -45, shadowOf(packages).resultIntent)
        shadowOf(add).receiveResult(upsell, -45, shadowOf(marketing).resultIntent ?: Intent())
        val info = Robolectric.buildActivity(InfoScreenActivity::class.java, shadowOf(add).nextStartedActivityForResult.intent).setup().get()

        info.findViewById<Button>(R.id.button)!!.performClick()
        val action = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Ask us about the family package", action.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("OK", action.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        assertEquals(View.GONE, action.getButton(DialogInterface.BUTTON_POSITIVE).visibility)
    }
}
