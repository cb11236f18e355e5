package app.map;

import markers.BitmapDescriptorWrapper;

import pl.fenlalia.tracker.beans.Localizable;

/**
 * Reports whether it is enabled and maps a localizable to a bitmap descriptor.
 */
public interface LocalizableStateSource {
    public boolean isEnabled();

    public BitmapDescriptorWrapper getState(Localizable localizable);
}
