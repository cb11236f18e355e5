/*
 * Serializable named route with an id, an optional coordinate and a points list, plus a helper
 * that turns RoutePoint lists into map coordinates.
 */
package pl.fenlalia.tracker.beans;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RouteInfo implements Serializable {

	public final long id;
	public final ArrayList points = new ArrayList();
	public String name;
	public Double latitude;
	public Double longitude;

	public RouteInfo(long id, String name, Boolean dummy) {
		this.id = id;
		this.name = name;
	}

	/**
	 * Converts in list order into a presized result; a null list throws NullPointerException, and
	 * an empty list yields an empty result.
	 */
	public static ArrayList toLatLngList(List<RoutePoint> points) {
		ArrayList result = new ArrayList(points.size());
		Iterator iterator = points.iterator();

		while(iterator.hasNext()) {
			RoutePoint p = (RoutePoint)iterator.next();
			result.add(p.getLatLng());
		}

		return result;
	}

	/**
	 * Returns null unless both latitude and longitude have been assigned; the constructor sets
	 * neither.
	 */
	public final LatLng getLatLng() {
		Double longitude = this.longitude;
		if(longitude != null) {
			Double latitude = this.latitude;
			if(latitude != null) {
				LatLng latLng = new LatLng(latitude, longitude);
				return latLng;
			}
		}

		return null;
	}
}
