/*
 * Contract for building a map Marker from a Localizable.
 */
package app.map;

import com.google.android.gms.maps.model.Marker;

import pl.fenlalia.tracker.beans.Localizable;

public interface LocalizableItemProvider {
    Marker createItem(Localizable localizable);
}
