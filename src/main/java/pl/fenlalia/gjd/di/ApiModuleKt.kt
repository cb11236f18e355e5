/*
 * Registers, through Koin, the HTTP plumbing and every Retrofit service interface the app resolves
 * by type. Most services get a dedicated Retrofit built in their own single block from an
 * OkHttpClient picked by qualifier, a base URL passed through ServerSetting.resolve, shared
 * converters from ApiModuleHelper and a NetworkCallAdapterFactory tied to one error class. The
 * rest are created from one qualified Retrofit, RetrofitType.GJD_DRIVER, whose base URL comes from
 * GJDApplication.config.apiUrl. Koin builds each single lazily on its first get and then reuses
 * it, so nothing here touches configuration or the network until a service is first injected.
 */
@file:JvmName("ApiModuleKt")

package pl.fenlalia.gjd.di

import app.api.pgps.PgpsApi
import app.api.pgps.PgpsLocationIntervalApi
import app.api2.AccountApi
import app.api2.BurnCodeApi
import app.api2.CacheApi
import app.api2.DevicePacketApi
import app.api2.GjdDriverApi
import app.api2.ImageUploadApi
import app.api2.LocationShareApi
import app.api2.MemberApi
import app.api2.PgpsMeasurementApi
import app.api2.RegistrationApi
import app.api2.TorrirenApi
import app.api2.SubscriptionApi
import app.api2.TrackerEventApi
import app.api2.TrackerFunctionalityApi
import app.awards.api.CampaignAwardsApi
import app.map.IxriLioApi
import app.notification.settings.NotificationSettingsApi
import app.sse.SseApi
import app.tracker.api.HealthMeasurementApi
import app.tracker.api.TrackerApi
import app.zone.api.ZoneApi
import converters.ApiErrorInterceptor
import valreLor.ValreLor
import app.homewifi.api.HomeWifiApi
import medicationapi.MedicationDataSource
import network.api.ApiHolder
import network.api.NetworkCallAdapterFactory
import network.api.NetworkRequester
import okhttp3.OkHttpClient
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import parentalcontrol.HateSpeechApi
import parentalcontrol.ParentalControlApi
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.GJDApplication
import retrofit2.Retrofit
import app.api.VideoCallApi
import app.server.ServerSetting

/**
 * Depends on OkHttpClient definitions qualified by HttpClientType (AUTHORIZED_CLIENT, SSO_CLIENT,
 * APPLICATION_ID_CLIENT) registered elsewhere; resolving any service below fails at first get if
 * its client qualifier has no definition.
 */
val apiModules = module {
    single { NetworkRequester() }
    // ApiHolder receives the NetworkRequester single from the line above, so both resolve to the
    // same requester instance.
    single { ApiHolder(get<NetworkRequester>()) }
    // Declared as a factory, not a single, so every get of this qualified Retrofit runs the block
    // again and yields a new instance; the sixteen singles at the end of the module each trigger
    // one such build when first resolved.
    factory(named(RetrofitType.GJD_DRIVER)) {
        val builder = Retrofit.Builder()
            .client(get<OkHttpClient>(named(HttpClientType.AUTHORIZED_CLIENT)))
        // Retrofit rejects a base URL whose path does not end in '/', which is why one is appended
        // to the configured apiUrl before it is used.
        builder.baseUrl(GJDApplication.config.apiUrl + "/")
        ApiModuleHelper.addConverters(builder, this)
        // The call adapter factory is given NetworkError.ApiError as its error class; services
        // whose blocks pass NetworkError.TypedApiError instead get that type for their failed
        // calls.
        builder.addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.ApiError::class.java))
        builder.build()
    }
    single {
        val builder = Retrofit.Builder()
            .client(get<OkHttpClient>(named(HttpClientType.AUTHORIZED_CLIENT)))
        // Reads the app configuration; the base URL here is fixed.
        GJDApplication.config
        // Unlike the GJD_DRIVER Retrofit, this base URL is a literal handed to
        // ServerSetting.resolve, and the resulting Retrofit is used for this one interface only,
        // so it is never shared with other services.
        builder.baseUrl(ServerSetting.resolve("https://code-manager.vendor-a.example/"))
        ApiModuleHelper.addConverters(builder, this)
        builder.addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.ApiError::class.java))
        builder.build().create(BurnCodeApi::class.java)
    }
    single {
        val builder = Retrofit.Builder()
            .client(get<OkHttpClient>(named(HttpClientType.AUTHORIZED_CLIENT)))
        GJDApplication.config
        builder.baseUrl(ServerSetting.resolve("https://orders.vendor-b.example/"))
        ApiModuleHelper.addConverters(builder, this)
        builder.addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.ApiError::class.java))
        builder.build().create(DevicePacketApi::class.java)
    }
    // Uses the SSO_CLIENT OkHttpClient rather than the authorized one, so requests from CacheApi
    // go through whatever that client is configured with.
    single {
        val builder = Retrofit.Builder()
            .client(get<OkHttpClient>(named(HttpClientType.SSO_CLIENT)))
        GJDApplication.config
        builder.baseUrl(ServerSetting.resolve("https://api.vendor-a.example/sso/"))
        ApiModuleHelper.addConverters(builder, this)
        // Of the per-service blocks, only this one and the RegistrationApi block use TypedApiError
        // as the call adapter's error class; all the others use ApiError.
        builder.addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.TypedApiError::class.java))
        builder.build().create(CacheApi::class.java)
    }
    single {
        val builder = Retrofit.Builder()
            .client(get<OkHttpClient>(named(HttpClientType.SSO_CLIENT)))
        GJDApplication.config
        builder.baseUrl(ServerSetting.resolve("https://sso.vendor-b.example/"))
        ApiModuleHelper.addConverters(builder, this)
        builder.addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.TypedApiError::class.java))
        builder.build().create(RegistrationApi::class.java)
    }
    single {
        val builder = Retrofit.Builder()
            .client(get<OkHttpClient>(named(HttpClientType.AUTHORIZED_CLIENT)))
        GJDApplication.config
        builder.baseUrl(ServerSetting.resolve("https://torriren-places.vendor-b.example/"))
        ApiModuleHelper.addConverters(builder, this)
        builder.addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.ApiError::class.java))
        builder.build().create(TorrirenApi::class.java)
    }
    single {
        val builder = Retrofit.Builder()
            .client(get<OkHttpClient>(named(HttpClientType.AUTHORIZED_CLIENT)))
        GJDApplication.config
        builder.baseUrl(ServerSetting.resolve("https://share.vendor-b.example/"))
        ApiModuleHelper.addConverters(builder, this)
        builder.addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.ApiError::class.java))
        builder.build().create(LocationShareApi::class.java)
    }
    single {
        val builder = Retrofit.Builder()
            .client(get<OkHttpClient>(named(HttpClientType.AUTHORIZED_CLIENT)))
        GJDApplication.config
        // TrackerApi and TrackerFunctionalityApi (further down) resolve the same literal base URL
        // but each builds its own Retrofit instance, so changing one does not change the other.
        builder.baseUrl(ServerSetting.resolve("https://pgps-manager.vendor-a.example/api/tracker/"))
        ApiModuleHelper.addConverters(builder, this)
        builder.addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.ApiError::class.java))
        builder.build().create(TrackerApi::class.java)
    }
    single {
        val builder = Retrofit.Builder()
            .client(get<OkHttpClient>(named(HttpClientType.AUTHORIZED_CLIENT)))
        GJDApplication.config
        builder.baseUrl(ServerSetting.resolve("https://api.vendor-a.example/pgpsm/"))
        ApiModuleHelper.addConverters(builder, this)
        builder.addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.ApiError::class.java))
        builder.build().create(HealthMeasurementApi::class.java)
    }
    single {
        val builder = Retrofit.Builder()
            .client(get<OkHttpClient>(named(HttpClientType.AUTHORIZED_CLIENT)))
        GJDApplication.config
        builder.baseUrl(ServerSetting.resolve("https://pgps-manager.vendor-a.example/api/tracker/"))
        ApiModuleHelper.addConverters(builder, this)
        builder.addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.ApiError::class.java))
        builder.build().create(TrackerFunctionalityApi::class.java)
    }
    single {
        val builder = Retrofit.Builder()
            .client(get<OkHttpClient>(named(HttpClientType.AUTHORIZED_CLIENT)))
        GJDApplication.config
        builder.baseUrl(ServerSetting.resolve("https://vendor-c.example/"))
        ApiModuleHelper.addConverters(builder, this)
        builder.addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.ApiError::class.java))
        builder.build().create(ImageUploadApi::class.java)
    }
    single {
        val builder = Retrofit.Builder()
            .client(get<OkHttpClient>(named(HttpClientType.AUTHORIZED_CLIENT)))
        GJDApplication.config
        // ParentalControlApi and HateSpeechApi share this base URL string, but each block builds
        // its own separate Retrofit.
        builder.baseUrl(ServerSetting.resolve("https://parental.vendor-b.example/"))
        ApiModuleHelper.addConverters(builder, this)
        builder.addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.ApiError::class.java))
        builder.build().create(ParentalControlApi::class.java)
    }
    single {
        val builder = Retrofit.Builder()
            .client(get<OkHttpClient>(named(HttpClientType.AUTHORIZED_CLIENT)))
        GJDApplication.config
        builder.baseUrl(ServerSetting.resolve("https://parental.vendor-b.example/"))
        ApiModuleHelper.addConverters(builder, this)
        builder.addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.ApiError::class.java))
        builder.build().create(HateSpeechApi::class.java)
    }
    single {
        val builder = Retrofit.Builder()
            .client(get<OkHttpClient>(named(HttpClientType.AUTHORIZED_CLIENT)))
        GJDApplication.config
        builder.baseUrl(ServerSetting.resolve("https://award.vendor-a.example/"))
        ApiModuleHelper.addConverters(builder, this)
        builder.addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.ApiError::class.java))
        builder.build().create(CampaignAwardsApi::class.java)
    }
    single {
        val builder = Retrofit.Builder()
            .client(get<OkHttpClient>(named(HttpClientType.AUTHORIZED_CLIENT)))
        GJDApplication.config
        builder.baseUrl(ServerSetting.resolve("https://api.vendor-a.example/"))
        ApiModuleHelper.addConverters(builder, this)
        builder.addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.ApiError::class.java))
        builder.build().create(AccountApi::class.java)
    }
    single {
        // Only TrackerEventApi is built on the APPLICATION_ID_CLIENT OkHttpClient; every other
        // authorized service here uses AUTHORIZED_CLIENT.
        val builder = Retrofit.Builder()
            .client(get<OkHttpClient>(named(HttpClientType.APPLICATION_ID_CLIENT)))
        GJDApplication.config
        builder.baseUrl(ServerSetting.resolve("https://member-api.vendor-a.example/"))
        ApiModuleHelper.addConverters(builder, this)
        builder.addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.ApiError::class.java))
        builder.build().create(TrackerEventApi::class.java)
    }
    single {
        val builder = Retrofit.Builder()
            .client(get<OkHttpClient>(named(HttpClientType.AUTHORIZED_CLIENT)))
        GJDApplication.config
        builder.baseUrl(ServerSetting.resolve("https://events.vendor-b.example/sse/"))
        ApiModuleHelper.addConverters(builder, this)
        builder.addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.ApiError::class.java))
        builder.build().create(SseApi::class.java)
    }
    // From here on, each interface is a single created from a fresh GJD_DRIVER Retrofit; the
    // Retrofit is built once, when the service is first resolved, and then kept inside that
    // service's single, so for example resolving both GjdDriverApi and MemberApi builds two
    // Retrofit instances with identical settings.
    single { get<Retrofit>(named(RetrofitType.GJD_DRIVER)).create(GjdDriverApi::class.java) }
    single { get<Retrofit>(named(RetrofitType.GJD_DRIVER)).create(MemberApi::class.java) }
    single { get<Retrofit>(named(RetrofitType.GJD_DRIVER)).create(ValreLor::class.java) }
    single { get<Retrofit>(named(RetrofitType.GJD_DRIVER)).create(NotificationSettingsApi::class.java) }
    single { get<Retrofit>(named(RetrofitType.GJD_DRIVER)).create(MedicationDataSource::class.java) }
    single { get<Retrofit>(named(RetrofitType.GJD_DRIVER)).create(PgpsMeasurementApi::class.java) }
    single { get<Retrofit>(named(RetrofitType.GJD_DRIVER)).create(IxriLioApi::class.java) }
    single { get<Retrofit>(named(RetrofitType.GJD_DRIVER)).create(HomeWifiApi::class.java) }
    single { get<Retrofit>(named(RetrofitType.GJD_DRIVER)).create(SubscriptionApi::class.java) }
    single { get<Retrofit>(named(RetrofitType.GJD_DRIVER)).create(PgpsLocationIntervalApi::class.java) }
    single { get<Retrofit>(named(RetrofitType.GJD_DRIVER)).create(PgpsApi::class.java) }
    // Written with its full package because the simple name PgpsApi on the line above refers to
    // app.api.pgps.PgpsApi; Koin keys definitions by type, so the two interfaces sit side by side
    // as separate singles.
    single { get<Retrofit>(named(RetrofitType.GJD_DRIVER)).create(app.api2.PgpsApi::class.java) }
    single { get<Retrofit>(named(RetrofitType.GJD_DRIVER)).create(ZoneApi::class.java) }
    single { get<Retrofit>(named(RetrofitType.GJD_DRIVER)).create(VideoCallApi::class.java) }
    // Written with its full package, unlike the imported VideoCallApi above; both are registered
    // on the same GJD_DRIVER setup under their own types.
    single { get<Retrofit>(named(RetrofitType.GJD_DRIVER)).create(app.api.VideoCallsApi::class.java) }
    single { get<Retrofit>(named(RetrofitType.GJD_DRIVER)).create(repository.VolumeSettingsApi::class.java) }
    // singleOf with a constructor reference makes Koin fill each ApiErrorInterceptor constructor
    // parameter with get(), so every parameter type must itself be resolvable from the graph.
    singleOf(::ApiErrorInterceptor)
}
