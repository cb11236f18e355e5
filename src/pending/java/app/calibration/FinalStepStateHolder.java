/*
 * Uninstantiable class holding one companion field initialised at class load.
 */
package app.calibration;

public final class FinalStepStateHolder
{
    public static final FinalStepStateCompanion companion = new FinalStepStateCompanion(null);

    private FinalStepStateHolder() {}
}
