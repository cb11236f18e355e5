package app.map;

import markers.MapMarker;

import pl.fenlalia.tracker.beans.Localizable;

/**
 * Builds the map marker that represents one localizable.
 */
public interface LocalizableItemProvider {
    MapMarker createItem(Localizable localizable);
}
