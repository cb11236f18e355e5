package pl.fenlalia.tracker.beans;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

import pl.fenlalia.gjd.enums.EventType;

public class RoutePoint implements Serializable {

	public double latitude;
	public double longitude;
	public long duration;
	public Long id;
	public EventType eventType;
	public long startTime;
	public long endTime;
	/** The route's length up to this point, in metres (the main map shows the last point's). */
	public float distance;

	/**
	 * Fields are primitives defaulting to 0, so an unset point maps to 0,0.
	 */
	public final LatLng getLatLng() {
		return new LatLng(latitude, longitude);
	}
}
