/*
 * Mutable holder for one tracked position plus its map decorations (the area Marker, the radius
 * Circle) and an info-window layout; every field is public and is filled by callers.
 */
package pl.fenlalia.tracker.beans;

import android.widget.LinearLayout;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;
import pl.fenlalia.gjd.enums.AlertType;
import pl.fenlalia.gjd.enums.LocationSource;

public final class LocationPoint2 {

	public Long trackerId;
	public int type;
	public Long timestamp;
	public Double latitude;
	public Double longitude;
	public Long endTimestamp;
	public Integer accuracy;
	public LocationSource source;
	public String address;
	public Marker area;
	public Circle radiusInfo;
	public AlertType alertType;
	public int count;
	public transient LinearLayout infoWindowLayout;

	/**
	 * Returns null unless both coordinates are set, so callers must handle a point without a
	 * position before placing it on the map.
	 */
	public final LatLng getLatLng() {
		Double latitude = this.latitude;
		if(latitude != null) {
			Double longitude = this.longitude;
			if(longitude != null) {
				LatLng latLng = new LatLng(latitude, longitude);
				return latLng;
			}
		}

		return null;
	}
}
