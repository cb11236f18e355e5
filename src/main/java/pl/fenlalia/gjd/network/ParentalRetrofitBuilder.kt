/*
 * Builds a Retrofit instance for one base URL. Each request carries the session value through
 * SessionIdInterceptor, JSON is decoded with Gson, and RxJava2 return types are supported.
 */
package pl.fenlalia.gjd.network

import com.google.gson.Gson
import interceptor.SessionIdInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ParentalRetrofitBuilder(
    private val uri: String,
    session: String,
) {
    /**
     * newBuilder derives from one lazily created shared client, so all builders share its
     * connection pool while each gets its own timeouts and interceptors (read 60 s, connect 30 s).
     */
    private val client: OkHttpClient = okHttpClient.newBuilder()
        .readTimeout(60 * 1000L, TimeUnit.MILLISECONDS)
        .connectTimeout(30 * 1000L, TimeUnit.MILLISECONDS)
        .addInterceptor(SessionIdInterceptor(session))
        .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        .build()

    /**
     * Each call builds a new Retrofit over the same client; baseUrl throws if uri is not a valid
     * URL, or if it has a path that does not end in a slash.
     */
    fun buildRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(uri)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
    }

    companion object {
        private val okHttpClient by lazy { OkHttpClient() }
    }
}
