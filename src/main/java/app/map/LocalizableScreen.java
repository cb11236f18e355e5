/*
 * List view that can also attach itself to a ViewGroup and create a LocalizablePresenter from a
 * Localizable and its BtsData.
 */
package app.map;

import android.view.ViewGroup;

import pl.fenlalia.tracker.beans.BtsData;
import pl.fenlalia.tracker.beans.Localizable;

public interface LocalizableScreen extends LocalizableListView {
    void attach(ViewGroup viewGroup);

    LocalizablePresenter createPresenter(Localizable localizable, BtsData btsData);
}
