package app.notifications3

import android.app.Application
import android.os.Parcel
import app.core.EventSubjectHolder
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.notification.domain.PushButtonStyle
import pl.fenlalia.gjd.notification.domain.PushWithPopupData
import pl.fenlalia.gjd.utils.ActionButtonType

// GJDApplication is not in the build yet
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushPopupHandlerTest {

    @Test
    fun popupPushReachesTheScreensAsPopupIntentWithItsButtons() {
        val activityPushHandler = EventSubjectHolder()
        val received = activityPushHandler.subject.test()

        PushPopupHandler(Gson(), activityPushHandler).dispatchPushWithPopup(
            mapOf(
                "content" to "<p>New zone alerts</p>",
                "closeButton" to "true",
                "buttons" to """[{"text":"Open","value":"gjd://zones","type":"DEEPLINK","style":"PRIMARY"},
                    {"text":"Close","type":"CLOSE"}]""",
            )
        )

        val intent = received.values().single()
        assertEquals("PUSH_WITH_POPUP", intent.action)
        val sent = intent.getParcelableExtra<PushWithPopupData>("pl.fenlalia.androidutils.PUSH_WITH_POPUP_DATA")!!
        // As an activity gets it: through a parcel
        val parcel = Parcel.obtain()
        sent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val data = PushWithPopupData.CREATOR.createFromParcel(parcel)
        assertEquals("<p>New zone alerts</p>", data.htmlContent)
        assertEquals(true, data.showCloseCross)
        assertEquals(listOf("Open", "Close"), data.buttonsList.map { it.text })
        assertEquals(ActionButtonType.DEEPLINK, data.buttonsList[0].type)
        assertEquals("gjd://zones", data.buttonsList[0].value)
        assertEquals(PushButtonStyle.PRIMARY, data.buttonsList[0].style)
        assertEquals(null, data.buttonsList[1].style)
    }
}
