/*
 * Builds a lookup table from InfoScreen ordinals to the case numbers 1, 2 and 3, for
 * BLOOD_PRESSURE, SATURATION and TEMPERATURE. Any other ordinal keeps 0.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view;

public abstract class InfoScreenSwitchMap {
    public static final int[] $SwitchMap$pl$locon$gjd$healthCard$cyclicMeasurement$view$InfoScreen;

    // Maps InfoScreen ordinals to switch case indices.
    static {
        // The array is sized from values().length, so every ordinal has a slot.
        int[] ordinals = new int[InfoScreen.values().length];
        // If a constant is absent from InfoScreen at run time, NoSuchFieldError is caught, its
        // slot stays 0 and the other entries are still filled.
        try {
            ordinals[InfoScreen.BLOOD_PRESSURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[InfoScreen.SATURATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[InfoScreen.TEMPERATURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$pl$locon$gjd$healthCard$cyclicMeasurement$view$InfoScreen = ordinals;
    }
}
