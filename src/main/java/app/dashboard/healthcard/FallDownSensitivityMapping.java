/*
 * Builds, once at class initialization, a table from each FallDownSensitivitySettings ordinal to a
 * fixed case number from 1 to 4, so a switch can branch on stable numbers.
 */
package app.dashboard.healthcard;

import pl.fenlalia.gjd.healthCard.fallSensor.domain.FallDownSensitivitySettings;

// Ordinal lookup table for switches over FallDownSensitivitySettings.
public abstract class FallDownSensitivityMapping {
    public static final int[] $SwitchMap$pl$locon$gjd$healthCard$fallSensor$domain$FallDownSensitivitySettings;

    static {
        int[] map = new int[FallDownSensitivitySettings.values().length];
        try {
            // Each assignment is guarded separately, so a constant missing at run time leaves its
            // slot at 0 instead of failing initialization; OFF maps to 1.
            map[FallDownSensitivitySettings.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FallDownSensitivitySettings.LOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FallDownSensitivitySettings.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[FallDownSensitivitySettings.IMMOBILITY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$pl$locon$gjd$healthCard$fallSensor$domain$FallDownSensitivitySettings = map;
    }
}
