/*
 * Map point for an event, built from coordinates, texts and resource ids. The constructor stores
 * the latitude. The view methods return an empty InfoView and no marker view.
 */
package pl.fenlalia.tracker.beans;

import android.content.Context;
import android.view.View;

import pl.fenlalia.gjd.enums.AlertType;
import views.InfoView;

public class EventLocationPoint extends LocationPointForDescription {

    public EventLocationPoint(Double latitude, Double longitude, String dateFormatted, String locDesc,
                              AlertType alertType, String categoryName, Integer categoryId, Integer iconResId,
                              Integer markerRestId) {
        this.latitude = latitude;
        // Resource ids must not be null.
        markerRestId.intValue();
        iconResId.intValue();
    }

    @Override
    public final InfoView getInfoView(Context context) {
        return new InfoView() {
        };
    }

    @Override
    public final View getMarkerView(Boolean first) {
        return null;
    }

}
