/*
 * View contract that ties localizables to map markers. It looks up item and selected views and the
 * selection state for a marker, filters by a selected key, and shows, hides, updates or clears
 * items. It also toggles a loading indicator.
 */
package app.map;

import android.view.View;

import com.google.android.gms.maps.model.Marker;

import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.tracker.beans.LocalizableMapItemKey;

public interface LocalizableListView {
    View getSelectedView(Marker marker);

    void setAdapterFilter(LocalizableMapItemKey selectedItem);

    View getItemView(Marker marker);

    Boolean isItemSelected(Marker marker);

    void updateLocalizable(Localizable localizable, boolean update, String childStateToUpdate);

    void setLoading(boolean show);

    void hideLocalizable(Localizable localizable);

    void showLocalizable(Localizable localizable);

    void clear();
}
