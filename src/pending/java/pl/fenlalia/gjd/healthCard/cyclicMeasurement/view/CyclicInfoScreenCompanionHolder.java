/*
 * Holds one static ActionToPopupInfoCompanion, made with a null argument at class load. The holder
 * itself cannot be instantiated.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view;

public final class CyclicInfoScreenCompanionHolder {
    public static final ActionToPopupInfoCompanion Companion = new ActionToPopupInfoCompanion(null);

    private CyclicInfoScreenCompanionHolder() {
    }
}
