/*
 * Retrofit calls for the signed-in member: creating or deleting its own record, listing members
 * and PGPS trackers, and reading or switching agreements. The paths begin with a slash, so they
 * resolve from the host root.
 */
package app.api2

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import app.api.models.ChildAPIModel
import app.api.models.GpsTrackerAPIModel
import app.galvetro.model.AreaLocalizingSms
import app.galvetro.model.MyPhoneLocationData
import pl.fenlalia.gjd.domain.TrackerId

interface MemberApi {

    @POST("/api/member/self")
    fun createSelf(): Completable

    @GET("/api/member")
    fun getMembers(): Single<List<ChildAPIModel>>

    @GET("/api/pgps/{trackerId}")
    fun getPgps(@Path("trackerId") trackerId: TrackerId): Single<GpsTrackerAPIModel>

    @DELETE("/api/member/self")
    fun deleteSelf(): Completable

    @GET("/api/member/self/agreements")
    fun getAgreements(): Single<MyPhoneLocationData>

    @GET("/api/pgps")
    fun getPgpsList(): Single<List<GpsTrackerAPIModel>>

    /**
     * Granting and revoking are GET requests returning Maybe, so callers must handle completion
     * with no SMS payload.
     */
    @GET("/api/member/self/agreement-command/grant")
    fun grantAgreements(): Maybe<AreaLocalizingSms>

    @GET("/api/member/self/agreement-command/revoke")
    fun revokeAgreements(): Maybe<AreaLocalizingSms>
}
