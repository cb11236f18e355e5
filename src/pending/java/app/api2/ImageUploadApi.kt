package app.api2

import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.POST
import H4.a_2
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Both uploads use the same multipart shape. itemId and sId are named parts, and file must set its
 * own name.
 */
interface ImageUploadApi {

    @POST("/members/childImgUploadServlet")
    @Multipart
    fun uploadChildImage(
        @Part("itemId") itemId: RequestBody,
        @Part("sId") sId: RequestBody,
        @Part file: MultipartBody.Part
    ): a_2

    @POST("/members/pgpsImgUploadServlet")
    @Multipart
    fun uploadPgpsImage(
        @Part("itemId") itemId: RequestBody,
        @Part("sId") sId: RequestBody,
        @Part file: MultipartBody.Part
    ): a_2
}
