package app.server

/**
 * The server addresses the app uses, each on the one server setting (ServerSetting).
 */
class ServerCommunicationConfiguration : ServerUrls() {

    /** Where the GJD command frames are posted. */
    val url: String = parentDriverUrl

    /** Base of the driver's JSON API (RetrofitType.GJD_DRIVER). */
    val apiUrl: String = ServerSetting.resolve("https://driver.service.example/api")

    /** Base of the member servlets (photos). */
    val memberServiceUrl: String = ServerSetting.resolve("https://portal.service.example/").trimEnd('/')

    val parentalDriverHttpAddress: String = ServerSetting.resolve("https://driver.service.example/parental/")

    /** Images whose address starts here are loaded with the session (AuthenticatedNetworkHandler). */
    @JvmField
    val BASE_URL: String = ServerSetting.baseUrl

    /** Upload address of a device's photo. */
    @JvmField
    val DEVICE_EDIT: String = pgpsImgUploadUrl

    /** The stream address of a history item's media file of the given child. */
    fun resolveValue(childId: Long, fileName: String): String = buildMultimediaStreamUrl(childId, fileName)
}
