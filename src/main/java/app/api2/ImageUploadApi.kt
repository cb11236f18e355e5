/*
 * Multipart Retrofit uploads of an image for a child or a PGPS item, each completing without a
 * body.
 */
package app.api2

import io.reactivex.Completable
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.POST
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface ImageUploadApi {

    /**
     * The unnamed file part must be a MultipartBody.Part, which carries its own form name and
     * filename.
     */
    @POST("/members/childImgUploadServlet")
    @Multipart
    fun uploadChildImage(
        @Part("itemId") itemId: RequestBody,
        @Part("sId") sId: RequestBody,
        @Part file: MultipartBody.Part
    ): Completable

    @POST("/members/pgpsImgUploadServlet")
    @Multipart
    fun uploadPgpsImage(
        @Part("itemId") itemId: RequestBody,
        @Part("sId") sId: RequestBody,
        @Part file: MultipartBody.Part
    ): Completable
}
