package pl.fenlalia.gjd.network.sse

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.model2.MeasurementExpiredData
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import pl.fenlalia.gjd.network.sseHandler.MeasurementExpiredSseEventHandler
import api.ApiHostHolder
import app.server.ServerSetting
import app.sse.SseEventFactory
import app.sse.SseEventParser
import com.google.gson.Gson
import eventsource.SseEventSourceProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.sse.EventSources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import java.util.concurrent.TimeUnit

/** Issue 17 job 4: a measurement that the server stand-in sends as an event reaches the app's handler of expired measurements. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SseClientTest {

    private lateinit var server: StubServer
    private val http = OkHttpClient()

    @Before
    fun setUp() {
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun expiredMeasurementFromTheServerReachesTheMeasurementExpiredHandler() {
        val session = StubAccount(server, "48600100300").session
        http.newCall(Request.Builder().url("${server.baseUrl()}/stub/device")
            .post("""{"imei":"350000000000011"}""".toRequestBody()).build()).execute().close()
        val trackerId = http.newCall(Request.Builder().url(ServerSetting.resolve("https://api.example/api/pgps"))
            .header("Authorization", "Bearer $session")
            .post("""{"imei":"350000000000011","name":"Watch"}""".toRequestBody()).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("trackerId").asLong }
        // As SSEModule builds it, on an OkHttp client with no read timeout
        val client = SseClient(
            SseEventSourceProvider(EventSources.createFactory(http.newBuilder().readTimeout(0, TimeUnit.SECONDS).build())),
            SseEventFactory(SseEventParser(Gson())),
            ApiHostHolder().apply { apiHost = session },
        )
        val screen = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val handler = MeasurementExpiredSseEventHandler(client)
        handler.observeMeasurements(screen)
        val expired = handler.events.test()
        client.connect()
        Thread.sleep(500)

        http.newCall(Request.Builder().url("${server.baseUrl()}/stub/tracker/$trackerId/measurement/blood-pressure")
            .post("""{"trackerId":$trackerId,"pulse":80,"systolicPressure":120,"diastolicPressure":80,"expired":true}"""
                .toRequestBody()).build()).execute().close()

        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (expired.valueCount() > 0) break
            Thread.sleep(100)
        }
        client.disconnect()
        assertEquals(listOf(MeasurementExpiredData(trackerId, SseClient.SseEventType.PULSE_AND_BLOOD_PRESSURE_MEASUREMENT)),
            expired.values())
    }
}
