/*
 * Static holder whose private constructor blocks instances; callers use companion.
 */
package app.calibration;

public final class FinalStepNavHolder
{
    public static final Companion2 companion = new Companion2(null);

    private FinalStepNavHolder() {}
}
