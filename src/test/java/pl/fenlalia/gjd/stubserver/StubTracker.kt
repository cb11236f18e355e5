package pl.fenlalia.gjd.stubserver

import app.api2.LocationShareApi
import app.api2.MemberApi
import app.api2.PgpsApi
import app.api2.TrackerFunctionalityApi
import app.server.ServerSetting
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import converters.ApiErrorInterceptor
import device.DeviceCapabilities
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import pl.fenlalia.gjd.communication.frames.adapter.trackerId.TrackerIdAdapter
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.repository.LocalizableRepository
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import sharing.SharingConfigRepository
import unnamed.SchedulersProvider

/** A watch added to a stand-in account through the tracker API, and the app's Retrofit services on the account's session. */
class StubTracker(private val server: StubServer, account: StubAccount, imei: String) {

    private val http = OkHttpClient()
    private val client = http.newBuilder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${account.session}").build())
    }.build()
    val id: Long

    init {
        input("device", """{"imei":"$imei"}""")
        id = client.newCall(Request.Builder().url(ServerSetting.resolve("https://api.example/api/pgps"))
            .post("""{"imei":"$imei","name":"Watch"}""".toRequestBody()).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("trackerId").asLong }
    }

    /** A service as ApiModuleKt builds it: the TrackerId converter first, then Gson. */
    fun <T> api(type: Class<T>, base: String = "https://driver.example/", gson: Gson = Gson()): T = Retrofit.Builder().client(client)
        .baseUrl(ServerSetting.resolve(base)).addConverterFactory(ApiErrorInterceptor())
        .addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build().create(type)

    /** The account's children and watches as the app holds them after synchronizing. */
    fun localizables(): LocalizableDataHolder {
        val repository = LocalizableRepository(api(TrackerFunctionalityApi::class.java,
            gson = GsonBuilder().registerTypeAdapter(TrackerId::class.java, TrackerIdAdapter()).create()), api(PgpsApi::class.java),
            api(LocationShareApi::class.java), api(MemberApi::class.java), DeviceCapabilities(),
            SharingConfigRepository(FirebaseRemoteConfig.getInstance(), Gson()))
        repository.synchronizeAllLocalizables().blockingAwait()
        return LocalizableDataHolder(repository, SchedulersProvider())
    }

    /** What the watch reports, put in through the stand-in's own input (`/stub/...`). */
    fun input(path: String, json: String) {
        http.newCall(Request.Builder().url("${server.baseUrl()}/stub/$path").post(json.toRequestBody()).build()).execute().close()
    }

    /** What the server holds at an address of the app's APIs, read on the account's session. */
    fun read(path: String): String =
        client.newCall(Request.Builder().url(ServerSetting.resolve("https://api.example/$path")).build()).execute().use { it.body!!.string() }
}
