package pl.fenlalia.gjd.dialogs

import android.widget.TextView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule

/**
 * New-feature pushes, from the program's start, logged in against the server stand-in: a new-feature push goes through
 * the messaging service to NewFeatureInfoPushHandler, whose intent reaches the resumed main map's PushIntentHandler,
 * which opens the new-feature dialog with the push's title.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NewFeatureInfoDialogTest {

    @get:Rule val stub = StubServerRule()

    @Test
    fun newFeaturePushShowsTheDialogWithItsTitle() {
        val map = MainMapStart.loggedIn(StubAccount(stub.server, "48600100710"))

        FirebaseMessaging.getInstance().send(RemoteMessage.Builder("app")
            .addData("new_feature_info_title", "Step counter").addData("description1", "Now on the map").build())

        // The intent is taken on an I/O thread and handled on the main looper
        MainMapStart.await(map) {
            ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.messageText)?.text?.toString() == "Step counter" }
        }
    }
}
