/*
 * Holds one static PressureNoInstance, made with a null argument at class load. The private
 * constructor prevents holder instances.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public final class PressureScreenCompanionHolder {
    public static final PressureNoInstance Companion = new PressureNoInstance(null);

    private PressureScreenCompanionHolder() {
    }
}
