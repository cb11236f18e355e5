/*
 * Implements CloseListener for MeasureTutorialFragment and keeps a reference to that fragment.
 * onClose returns without doing anything.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

import app.dialogs3.CloseListener;

public final class MeasureTutorialCloseListener implements CloseListener {
    public final MeasureTutorialFragment fragment;

    public MeasureTutorialCloseListener(MeasureTutorialFragment measureTutorialFragment) {
        this.fragment = measureTutorialFragment;
    }

    @Override // app.dialogs3.CloseListener
    public final void onClose() {
    }
}
