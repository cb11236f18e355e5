package app.server

import java.net.URI

/**
 * The one setting that every server address of the app is built on (GJD frames, silent requests, Retrofit bases,
 * events, images): its base URL, loopback by default. A run sets it with -Dgjd.server.url=..., a test by assigning
 * baseUrl (e.g. the server stand-in's baseUrl()).
 */
object ServerSetting {

    @JvmStatic
    var baseUrl: String = System.getProperty("gjd.server.url") ?: "http://127.0.0.1:8080"

    /** The address [url] names, on the configured server: its path (and query) on baseUrl. */
    @JvmStatic
    fun resolve(url: String): String {
        val uri = URI(url)
        return baseUrl.trimEnd('/') + uri.rawPath + (uri.rawQuery?.let { "?$it" } ?: "")
    }
}
