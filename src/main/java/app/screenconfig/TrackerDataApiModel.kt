/*
 * Gson model of one tracker, with its id, MSISDN, marketing name and a Status from the domain
 * model.
 */
package app.screenconfig

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.addNewDevice.domain.TrackerDataApiModel.Status

data class TrackerDataApiModel(
	@SerializedName("trackerId")
	val trackerId: Long,
	@SerializedName("msisdn")
	val msisdn: String,
	@SerializedName("marketingName")
	val marketingName: String,
	@SerializedName("status")
	val status: Status
) {
}
