/*
 * One shared map coordinate constant, latitude 52 and longitude 20.
 */
package app.config;

import com.google.android.gms.maps.model.LatLng;

public final class WarsawLocation {
  public static final LatLng location = new LatLng(52.0d, 20.0d);
}
