/*
 * Koin module that registers the authorization singletons: two params factories, the SSO
 * repository and a Retrofit-built SSOAuthorizationApi. The API is wired with the SSO-qualified
 * HTTP client, Gson conversion and a call adapter factory parameterised with
 * NetworkError.TypedApiError.
 */
package pl.fenlalia.gjd.authorization.di

import app.auth.AuthLoginTypeParamsFactory
import app.server.ServerSetting
import network.api.NetworkCallAdapterFactory
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.authorization.domain.AuthInitParamsFactory
import pl.fenlalia.gjd.authorization.repository.SSOAuthorizationRepository
import pl.fenlalia.gjd.di.HttpClientType
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import verification.SSOAuthorizationApi

internal val authorizationModule = module {
    single { AuthInitParamsFactory() }
    single { AuthLoginTypeParamsFactory() }
    // Koin resolves each of the six get() calls by the constructor parameter's type, so every one
    // needs a matching definition in a loaded module.
    single { SSOAuthorizationRepository(get(), get(), get(), get(), get(), get()) }
    // Registered as a single, so one SSOAuthorizationApi instance is shared app-wide.
    single {
        Retrofit.Builder().apply {
            // Uses the client registered under the SSO_CLIENT qualifier rather than any
            // unqualified client.
            client(get(named(HttpClientType.SSO_CLIENT)))
            GJDApplication.instance.communicationConfig
            baseUrl(ServerSetting.resolve("https://sso.service.example/"))
            addConverterFactory(GsonConverterFactory.create(get()))
            addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.TypedApiError::class.java))
        }.build().create(SSOAuthorizationApi::class.java)
    }
}
