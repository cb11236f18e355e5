package pl.fenlalia.gjd.locationsharing

import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.locationsharing.view.LocationSharingLinkActivity
import pl.fenlalia.gjd.locationsharing.view.LocationSharingLinkFragment
import pl.fenlalia.gjd.locationsharing.view.SelectExpirationTimeView
import java.time.ZonedDateTime
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * Sharing a location by link from the start: the main map's share button of the selected watch opens the sharing screen, which
 * offers the remote config's sharing type; creating the link stores it at the server stand-in and hands its message to
 * the share sheet; an SMS type sends it, with the number typed and confirmed, to the SMS app; stopping it after the
 * confirmation deletes it there; a longer expiry picked in the edit dialog is patched there.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LocationSharingLinkActivityTest {

    @get:Rule val stub = StubServerRule()

    private lateinit var account: StubAccount
    private lateinit var watch: StubTracker

    /**
     * The sharing screen opened from the main map's share button, its link not yet created; with [config], what the remote
     * config delivers for the sharing panel once the app is started.
     */
    private fun openedFromTheMap(number: String, config: String? = null): Pair<MainMapActivity, LocationSharingLinkActivity> {
        account = StubAccount(stub.server, "48600${number}")
        watch = StubTracker(stub.server, account, "3500000000${number}")
        watch.input("tracker/${watch.id}/position", """{"lat":52.2297,"lon":21.0122,"timestamp":${System.currentTimeMillis() - 60_000}}""")
        // Past its first configuration: the map offers sharing only for a watch that can be located
        watch.input("tracker/${watch.id}", """{"currentStatus":{"trackerId":${watch.id},"configurationStatus":1,"configurationPercentage":100}}""")
        stub.server.markPaid(account.msisdn)
        val map = MainMapStart.loggedIn(account)
        config?.let { FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("share_location_config" to it)) }
        MainMapStart.await(map) { map.selectedLocalizable?.position != null && map.shareLocationWidget.viewBinding.root.isShown }
        map.shareLocationWidget.viewBinding.root.performClick()
        val intent = shadowOf(map).nextStartedActivity
        val screen = Robolectric.buildActivity(LocationSharingLinkActivity::class.java, intent).setup().visible().get()
        // Settled once the watch's active links are in and the offered type is drawn: its message under the button (the
        // button is shown, enabled and without a click listener before that)
        MainMapStart.await(screen) { fragment(screen).binding.let { b -> b.button.isShown && b.footerText.text.isNotEmpty() } }
        return map to screen
    }

    private fun fragment(screen: LocationSharingLinkActivity) =
        screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<LocationSharingLinkFragment>().single()

    private fun sharesAtTheServer(): JSONArray = OkHttpClient().newCall(
        Request.Builder().url("${stub.server.baseUrl()}/location/PGPS/${watch.id}")
            .header("Authorization", "Bearer ${account.session}").build()
    ).execute().use { JSONArray(it.body!!.string()) }

    @Test
    fun aLinkCreatedForTheWatchGoesToTheShareSheet() {
        val (map, screen) = openedFromTheMap("100950")
        val binding = fragment(screen).binding
        assertEquals("Share", binding.dropDownMenu.findViewById<android.widget.TextView>(R.id.autoCompleteText)!!.text.toString())

        binding.button.performClick()
        MainMapStart.await(screen) { binding.captionText.isShown }

        val share = sharesAtTheServer().getJSONObject(0)
        assertEquals("default", share.getString("action"))
        assertEquals("My location ${share.getString("link")}", share.getString("message"))
        val chooser = shadowOf(screen).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals(share.getString("message"), sent.getStringExtra(Intent.EXTRA_TEXT))
        // The screen shows the active link; the watch is shared out on the map
        assertFalse(binding.button.isShown)
        assertTrue(map.selectedLocalizable!!.isSharedOut())
    }

    /** The remote config offers the watch the SMS share: the number typed and confirmed goes to the stand-in, the SMS app gets its message. */
    @Test
    fun theSmsShareStartsTheSmsAppWithTheLinkToTheNumberConfirmed() {
        val (_, screen) = openedFromTheMap("100953", """{"items":[{"id":"sms","shortTitle":"By SMS","sharedLinkMessage":"Follow me",
            "sharingType":"TRACKER"}],"childGroup":{"actions":["sms"],"mainButtonTitle":"Share location","mainButtonTitleShort":"Share"},
            "gpsGroups":[],"defaultGroup":{"actions":["sms"],"mainButtonTitle":"Share location","mainButtonTitleShort":"Share"}}""")
        val binding = fragment(screen).binding
        assertFalse(binding.button.isEnabled)

        binding.inputEditText.setText("600100999")
        binding.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.btnYes)!!.performClick()
        MainMapStart.await(screen) { binding.captionText.isShown }

        val share = sharesAtTheServer().getJSONObject(0)
        assertEquals("sms", share.getString("action"))
        assertEquals("600100999", share.getString("msisdn"))
        val sms = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:600100999;", sms.dataString)
        assertEquals("Follow me ${share.getString("link")}", sms.getStringExtra("sms_body"))
    }

    @Test
    fun aConfirmedStopDeletesTheLinkAtTheServer() {
        val (map, screen) = openedFromTheMap("100951")
        val binding = fragment(screen).binding
        binding.button.performClick()
        MainMapStart.await(screen) { binding.captionText.isShown }
        assertEquals(1, sharesAtTheServer().length())

        MainMapStart.tap(screen, binding.captionText)
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.btnYes)!!.performClick()
        MainMapStart.await(screen) { binding.button.isShown }

        assertEquals(0, sharesAtTheServer().length())
        assertFalse(binding.captionText.isShown)
        assertFalse(map.selectedLocalizable!!.isSharedOut())
    }

    @Test
    fun aLongerExpiryIsPatchedAtTheServer() {
        val (_, screen) = openedFromTheMap("100952")
        val binding = fragment(screen).binding
        binding.button.performClick()
        MainMapStart.await(screen) { binding.captionText.isShown && sharesAtTheServer().length() == 1 }
        val created = ZonedDateTime.parse(sharesAtTheServer().getJSONObject(0).getString("expireAt"))

        // The active link's time opens the edit dialog, which starts at the default hour; one step up is two hours
        binding.expirationTimeView.findViewById<View>(R.id.icon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()!!
        dialog.findViewById<SelectExpirationTimeView>(R.id.expirationTimeView)!!.findViewById<View>(R.id.incrementButton)!!.performClick()
        dialog.findViewById<View>(R.id.confirmButton)!!.performClick()
        MainMapStart.await(screen) {
            ZonedDateTime.parse(sharesAtTheServer().getJSONObject(0).getString("expireAt")).isAfter(created.plusMinutes(50))
        }

        assertEquals(1, sharesAtTheServer().length())
        assertTrue(binding.captionText.isShown)
    }
}
