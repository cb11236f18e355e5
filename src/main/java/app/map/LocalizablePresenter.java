/*
 * Presenter contract that exposes its MapItemKey and a release method.
 */
package app.map;

import pl.fenlalia.tracker.beans.MapItemKey;

public interface LocalizablePresenter {
    void release();

    MapItemKey getPresenterView();
}
