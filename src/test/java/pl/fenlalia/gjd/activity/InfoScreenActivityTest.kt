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
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.enums.ApplicationFunctionality
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.AccessLevel
import pl.fenlalia.tracker.beans.UpsellSchema

/**
 * The upsell screen, under the manifest's Application: the login names the service's upsell schema, which the app fetches
 * before the main map opens; a refused child addition (GJD_cf, unpaid) names the schema's info screen, and when the
 * upsell hands back with no package bought the add screen opens that info screen. Its button opens the schema's action,
 * whose activation goes out as GJD_pa and is refused unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InfoScreenActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun anUnpaidChildAdditionOpensTheSchemasInfoScreenWhoseActivationIsRefused() {
        stub.server.setUpsellSchema("upsell_family.json", """{
            "info_screens":[{"no":7,"title":"More children","html":"<p>Locate the whole family</p>","graphic_name":"ic_add_child","btn_text":"See the offer",
                "btn_action":3,"app_functionality_action":"CHILDREN_LIMIT"}],
            "actions":[{"no":3,"title":"Family package","html":"Locate up to five children","buttons":[1,2]}],
            "buttons":[{"no":1,"text":"Not now","action_type":"CLOSE_POPUP"},
                {"no":2,"text":"Activate","action_type":"ACTIVATE_SUBSCRIPTION","subscription_key":"FAMILY"}]}""")
        stub.server.setUpsellScreen(ApplicationFunctionality.CHILDREN_LIMIT.ordinal, 7)
        val account = StubAccount(stub.server, "48600100997")
        StubTracker(stub.server, account, "350000000100997")
        val map = MainMapStart.loggedIn(account)
        // The upsell turned off and no package on offer: the upsell hands the refusal back at once
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("MarketingActivity_child_remoteConfig_view" to """{"params":{"show":"false"}}"""))

        MainMapStart.openDrawerItem(map, map.getString(R.string.drawer_add_device))
        val add = Robolectric.buildActivity(AddToServiceActivity::class.java, shadowOf(map).nextStartedActivityForResult.intent).setup().get()
        // GJD_cf answered: its progress closed
        MainMapStart.await(add) { ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing } }
        add.findViewById<View>(R.id.btnLinkSmartWatch)!!.performClick()
        val upsell = shadowOf(add).nextStartedActivityForResult.intent
        val marketing = Robolectric.buildActivity(MarketingActivity::class.java, upsell).setup().get()
        MainMapStart.await(marketing) { shadowOf(marketing).peekNextStartedActivityForResult() != null }
        val order = shadowOf(marketing).nextStartedActivityForResult.intent
        val packages = Robolectric.buildActivity(OperatorPackageActivity::class.java, order).setup().get()
        assertEquals(-45, shadowOf(packages).resultCode)
        shadowOf(marketing).receiveResult(order, -45, shadowOf(packages).resultIntent)
        shadowOf(add).receiveResult(upsell, -45, shadowOf(marketing).resultIntent ?: Intent())

        val shown = shadowOf(add).nextStartedActivityForResult.intent
        assertEquals(InfoScreenActivity::class.java.name, shown.component!!.className)
        val info = Robolectric.buildActivity(InfoScreenActivity::class.java, shown).setup().get()
        assertEquals("More children", info.supportActionBar!!.title.toString())
        val button = info.findViewById<Button>(R.id.button)!!
        assertEquals("See the offer", button.text.toString())
        assertEquals(7L, (shown.getSerializableExtra("pl.fenlalia.gjd.IntentExtras.INFO_SCREEN") as UpsellSchema.InfoScreen).number)

        button.performClick()
        val action = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Activate", action.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        action.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // GJD_pa for the button's subscription, refused unpaid: the server's answer shown, the level kept
        MainMapStart.await(info) {
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text.toString() == "Payment not completed"
        }
        assertEquals(AccessLevel.FREEMIUM, GJDApplication.instance.dataHolder.accessChecker)
    }
}
