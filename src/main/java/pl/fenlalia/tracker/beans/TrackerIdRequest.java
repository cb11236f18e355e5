/*
 * Request body whose one tracker id Gson writes under the JSON key tracker_id; the id has no
 * setter after construction.
 */
package pl.fenlalia.tracker.beans;

import com.google.gson.annotations.SerializedName;

public final class TrackerIdRequest {

	@SerializedName("tracker_id")
	private long trackerId;

	public TrackerIdRequest(long trackerId) {
		this.trackerId = trackerId;
	}
}
