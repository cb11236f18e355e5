package app.api2

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import H4.a_2
import H4.i_2
import H4.y_2
import app.api.models.ChildApiModel
import app.api.models.GpsTrackerApiModel
import app.galvetro.model.AreaLocalizingSms
import app.galvetro.model.MyPhoneLocationData
import pl.fenlalia.gjd.domain.TrackerId

interface MemberApi {

    /**
     * createSelf and deleteSelf take no id and act on the member the request belongs to.
     */
    @POST("/api/member/self")
    fun createSelf(): a_2

    @GET("/api/member")
    fun getMembers(): y_2<List<ChildApiModel>>

    /**
     * trackerId is URL-encoded from its string form into the path.
     */
    @GET("/api/pgps/{trackerId}")
    fun getPgps(@Path("trackerId") trackerId: TrackerId): y_2<GpsTrackerApiModel>

    @DELETE("/api/member/self")
    fun deleteSelf(): a_2

    @GET("/api/member/self/agreements")
    fun getAgreements(): y_2<MyPhoneLocationData>

    @GET("/api/pgps")
    fun getPgpsList(): y_2<List<GpsTrackerApiModel>>

    /**
     * Grant and revoke are GET calls with no body and return AreaLocalizingSms.
     */
    @GET("/api/member/self/agreement-command/grant")
    fun grantAgreements(): i_2<AreaLocalizingSms>

    @GET("/api/member/self/agreement-command/revoke")
    fun revokeAgreements(): i_2<AreaLocalizingSms>
}
