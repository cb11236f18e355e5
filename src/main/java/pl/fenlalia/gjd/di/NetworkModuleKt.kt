/*
 * Builds a Koin module that defines one base OkHttpClient and several named variants, each derived
 * from it with newBuilder so they inherit its timeouts and share its connection pool and
 * dispatcher. Each variant adds its own ordered interceptor chain; OkHttp runs application
 * interceptors in the order added for requests and in reverse for responses. The interceptors are
 * registered as singletons below and shared across clients, except the logging interceptor, which
 * is created anew for each client.
 */
package pl.fenlalia.gjd.di

import android.app.Application
import android.content.pm.ApplicationInfo
import app.core.Empty
import app.core.Restorable
import app.network.AcceptLanguageInterceptor
import app.network.AppHeadersInterceptor
import app.network.AuthInterceptor
import app.network.ConnectionMonitor
import app.network.ContextInterceptor
import app.network.ErrorInterceptor
import app.network.InstallationIdAuthInterceptor
import app.network.LanguageInterceptor
import app.network.SessionAuthInterceptor
import app.network.SyncCoordinator
import app.network.UserAgentInterceptor
import app.network.crypto.DecryptionInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pl.fenlalia.gjd.utils.ServerCommunicationConfigurationProvider
import java.util.concurrent.TimeUnit

val networkModule = module {
    //Empty client without any interceptors assigned
    single<OkHttpClient> {
        // The connect timeout is 30 s and the read timeout is 180 s (3 minutes); every variant
        // below inherits these unless it overrides them, as the SSE client does.
        OkHttpClient().newBuilder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(180000, TimeUnit.MILLISECONDS).build()
    }

    single<OkHttpClient>(named(HttpClientType.PLAIN_CLIENT)) {
        // An unqualified get resolves the base client above, not a named one. Logging is added
        // last, so it records each request after every earlier interceptor has changed it, and it
        // sees the raw response first.
        get<OkHttpClient>()
            .newBuilder()
            .addInterceptor(get<ContextInterceptor>())
            .addInterceptor(get<ErrorInterceptor>())
            .addInterceptor(get<HttpLoggingInterceptor>())
            .build()
    }

    //Client used to call SDK Network API
    single<OkHttpClient>(named(HttpClientType.NETWORK_API_CLIENT)) {
        get<OkHttpClient>()
            .newBuilder()
            .addInterceptor(get<AuthInterceptor>())
            .addInterceptor(get<ErrorInterceptor>())
            .addInterceptor(get<HttpLoggingInterceptor>())
            .build()
    }

    //Client used to call SDK Network API
    single<OkHttpClient>(named(HttpClientType.LONG_RUNNING_NETWORK_API_CLIENT)) {
        // This client has the same chain and inherited timeouts as the network API client, but its
        // separate qualifier gives it its own singleton instance.
        get<OkHttpClient>()
            .newBuilder()
            .addInterceptor(get<AuthInterceptor>())
            .addInterceptor(get<ErrorInterceptor>())
            .addInterceptor(get<HttpLoggingInterceptor>())
            .build()
    }

    //Client used to call Authorized endpoint
    single<OkHttpClient>(named(HttpClientType.AUTHORIZED_CLIENT)) {
        // DecryptionInterceptor gets the response only after the interceptors added after it,
        // including the logger, have returned it. The logger therefore records the body as it
        // comes from the network.
        get<OkHttpClient>()
            .newBuilder()
            .addInterceptor(get<ContextInterceptor>())
            .addInterceptor(get<DecryptionInterceptor>())
            .addInterceptor(get<LanguageInterceptor>())
            .addInterceptor(get<SessionAuthInterceptor>())
            .addInterceptor(get<AppHeadersInterceptor>())
            .addInterceptor(get<AuthInterceptor>())
            .addInterceptor(get<AcceptLanguageInterceptor>())
            .addInterceptor(get<ErrorInterceptor>())
            .addInterceptor(get<HttpLoggingInterceptor>())
            .build()
    }

    // This is the authorized chain without decryption, with InstallationIdAuthInterceptor in place
    // of SessionAuthInterceptor.
    single<OkHttpClient>(named(HttpClientType.APPLICATION_ID_CLIENT)) {
        get<OkHttpClient>()
            .newBuilder()
            .addInterceptor(get<ContextInterceptor>())
            .addInterceptor(get<LanguageInterceptor>())
            .addInterceptor(get<InstallationIdAuthInterceptor>())
            .addInterceptor(get<AppHeadersInterceptor>())
            .addInterceptor(get<AuthInterceptor>())
            .addInterceptor(get<AcceptLanguageInterceptor>())
            .addInterceptor(get<ErrorInterceptor>())
            .addInterceptor(get<HttpLoggingInterceptor>())
            .build()
    }

    //Client used to call SSO API
    single<OkHttpClient>(named(HttpClientType.SSO_CLIENT)) {
        // Compared with the authorized chain, this one adds UserAgentInterceptor and drops
        // DecryptionInterceptor and LanguageInterceptor.
        get<OkHttpClient>()
            .newBuilder()
            .addInterceptor(get<ContextInterceptor>())
            .addInterceptor(get<SessionAuthInterceptor>())
            .addInterceptor(get<UserAgentInterceptor>())
            .addInterceptor(get<AppHeadersInterceptor>())
            .addInterceptor(get<AuthInterceptor>())
            .addInterceptor(get<AcceptLanguageInterceptor>())
            .addInterceptor(get<ErrorInterceptor>())
            .addInterceptor(get<HttpLoggingInterceptor>())
            .build()
    }

    //No read timeout, for long-lived event streams
    single<OkHttpClient>(named(HttpClientType.SSE_CLIENT)) {
        // In OkHttp a read timeout of 0 means no timeout, so a stream can stay open indefinitely
        // between events. The inherited 30 s connect timeout still applies, and no interceptors
        // are added.
        get<OkHttpClient>()
            .newBuilder()
            .readTimeout(0, TimeUnit.SECONDS)
            .build()
    }

    //Interceptors
    single { AppHeadersInterceptor(get<Application>(), get(), get()) }
    single { AcceptLanguageInterceptor(get<Application>()) }
    single { ServerCommunicationConfigurationProvider(get(), get()) }
    single { Empty() }
    single { ConnectionMonitor() }
    single { InstallationIdAuthInterceptor(get<Restorable>()) }
    single { ContextInterceptor(get()) }
    single { LanguageInterceptor() }
    single { SessionAuthInterceptor(get()) }
    single { UserAgentInterceptor() }
    single { AuthInterceptor(get()) }
    // SyncCoordinator is constructed here instead of being resolved from Koin. Because
    // ErrorInterceptor is a single, every client that adds it shares this one coordinator.
    single { ErrorInterceptor(connectionMonitor = get(), syncCoordinator = SyncCoordinator()) }
    // This is a factory, not a single, so each client that requests it gets its own logging
    // interceptor.
    factory {
        HttpLoggingInterceptor(UrlDecodingLogger()).apply {
            // The level is fixed when each instance is created. A debuggable build has
            // FLAG_DEBUGGABLE set, so the masked value is nonzero and full bodies are logged;
            // otherwise logging is off.
            level = if ((get<Application>().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
        }
    }

}
