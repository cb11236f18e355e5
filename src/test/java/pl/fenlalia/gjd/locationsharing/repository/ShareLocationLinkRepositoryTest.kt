package pl.fenlalia.gjd.locationsharing.repository

import pl.fenlalia.gjd.stubserver.FrameServerRule
import org.junit.Rule
import android.app.Application
import app.api2.LocationShareApi
import app.api2.MemberApi
import app.api2.PgpsApi
import app.api2.TrackerFunctionalityApi
import app.network.SessionAuthInterceptor
import app.server.ServerSetting
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import converters.ApiErrorInterceptor
import device.DeviceDescriptionProvider
import locationsharing.model.CreateShareLocationLink
import locationsharing.model.ExpirationTimeShareLink
import locationsharing.model.ShareLocationAction
import network.api.NetworkRequester
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.Duration
import pl.fenlalia.gjd.locationsharing.domain.SharingType
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.server.communication.frames.request.ChildEditRequest
import pl.fenlalia.gjd.stubserver.StubAccount
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import settings.CacheWrapper
import sharing.SharingConfigRepository

/** Location sharing: a child's location shared by link is created on the server stand-in and listed as active. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareLocationLinkRepositoryTest {

    @get:Rule
    val stub = FrameServerRule()
    private val server get() = stub.server

    @Test
    fun aSharedLinkIsListedAsTheChildsActiveSharing() {
        val account = StubAccount(server, "48600100900")
        account.send(ChildEditRequest("Ola", "Nowak", null))
        val retrofit = Retrofit.Builder().baseUrl(ServerSetting.resolve("https://api.example/"))
            .client(OkHttpClient.Builder().addInterceptor(SessionAuthInterceptor(CacheWrapper(NetworkRequester()).apply { cache = account.session })).build())
            .addConverterFactory(ApiErrorInterceptor()).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        val localizables = LocalizableRepository(
            retrofit.create(TrackerFunctionalityApi::class.java), retrofit.create(PgpsApi::class.java),
            retrofit.create(LocationShareApi::class.java), retrofit.create(MemberApi::class.java),
            object : DeviceDescriptionProvider { override fun describe(deviceModel: Long) = throw UnsupportedOperationException() },
            SharingConfigRepository(FirebaseRemoteConfig.getInstance(), Gson())
        )
        localizables.synchronizeAllLocalizables().blockingAwait()
        val child = localizables.childTrackers.single()
        val repository = ShareLocationLinkRepository(retrofit.create(LocationShareApi::class.java))
        val action = ShareLocationAction("location", "Location", "See where I am", SharingType.LOCATION,
            listOf(ExpirationTimeShareLink(Duration.ZERO)), null)

        val created = repository.createSharingAction(
            CreateShareLocationLink(child, ExpirationTimeShareLink(Duration.ZERO), action, "Ola is here", null)
        ).blockingGet()
        val active = repository.getActiveSharings(child).blockingGet()

        assertEquals(listOf(created), active)
        assertEquals("location", created.action)
        assertEquals("Ola is here ${created.link}", created.message)
    }
}
