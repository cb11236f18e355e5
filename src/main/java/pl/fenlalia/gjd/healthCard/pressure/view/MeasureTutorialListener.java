/*
 * Implements MeasureTutorialItemActions while holding the MeasureTutorialFragment it was made for.
 * It declares no methods beyond its constructor.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

import app.measurement.MeasureTutorialItemActions;

public final class MeasureTutorialListener implements MeasureTutorialItemActions {
    public final MeasureTutorialFragment fragment;

    public MeasureTutorialListener(MeasureTutorialFragment measureTutorialFragment) {
        this.fragment = measureTutorialFragment;
    }
}
