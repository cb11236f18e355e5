/*
 * Fills a table indexed by FallDownSensitivitySettings ordinal, once during class initialization.
 * OFF gives 1, LOW 2, HIGH 3 and IMMOBILITY 4, and any other constant gives 0.
 */
package app.dorlatro;

import pl.fenlalia.gjd.healthCard.fallSensor.domain.FallDownSensitivitySettings;

/**
 * Lookup table from FallDownSensitivitySettings ordinals to switch case indices.
 */
public abstract class FallDownSensitivityOrdinals {
    public static final int[] $SwitchMap$pl$locon$gjd$healthCard$fallSensor$domain$FallDownSensitivitySettings;

    static {
        // Sized to the enum's constant count so every ordinal is a valid index.
        int[] mapping = new int[FallDownSensitivitySettings.values().length];
        try {
            // Each store has its own try, so a constant missing at run time leaves only its own
            // slot at 0.
            mapping[FallDownSensitivitySettings.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[FallDownSensitivitySettings.LOW.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[FallDownSensitivitySettings.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[FallDownSensitivitySettings.IMMOBILITY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$pl$locon$gjd$healthCard$fallSensor$domain$FallDownSensitivitySettings = mapping;
    }
}
