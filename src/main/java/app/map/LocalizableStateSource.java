package app.map;

import com.google.android.gms.maps.model.BitmapDescriptor;

import pl.fenlalia.tracker.beans.Localizable;

/**
 * Supplies a marker icon for a Localizable, along with a flag telling whether this source is
 * enabled.
 */
public interface LocalizableStateSource {
    public boolean isEnabled();

    public BitmapDescriptor getState(Localizable localizable);
}
