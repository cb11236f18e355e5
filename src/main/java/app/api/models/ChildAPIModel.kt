/*
 * Gson-mapped member record joining identity (id, name, email, msisdn), agreeStatus and properties
 * with an optional alert, last location and route-observer data.
 */
package app.api.models

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.communication.frames.data.AgreeStatus

/**
 * Only location has a default, so Kotlin callers may omit it; notifyRouteOwner and
 * activeRouteObserverKey are nullable but must still be passed.
 */
data class ChildAPIModel(
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("alert")
    val alert: MemberAlert?,

    @SerializedName("msisdn")
    val msisdn: String,

    @SerializedName("location")
    val location: Location? = null,

    @SerializedName("properties")
    val properties: MemberProperties,

    @SerializedName("agreeStatus")
    val agreeStatus: AgreeStatus,

    @SerializedName("notifyRouteOwner")
    val notifyRouteOwner: Boolean?,

    @SerializedName("activeRouteObserverKey")
    val activeRouteObserverKey: String?
) // data class ChildAPIModel
