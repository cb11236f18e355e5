/*
 * Builds, once at class initialization, a table from each HealthCardWidgetType ordinal to a case
 * number from 1 to 10, letting a switch branch on numbers that do not depend on declaration order.
 */
package app.dashboard.healthcard;

import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType;

// Ordinal lookup table for switches over HealthCardWidgetType.
public abstract class HealthCardWidgetTypeMapping {
    public static final int[] $SwitchMap$pl$locon$gjd$healthCard$dashboard$viewmodel$HealthCardWidgetType;

    static {
        // Sized from values(), so every ordinal has a slot; constants not listed below keep 0,
        // which matches no case.
        int[] map = new int[HealthCardWidgetType.values().length];
        try {
            // Separate try blocks keep one missing constant from aborting the rest; TEMPERATURE
            // gets 1, and a constant absent at run time just leaves a 0 slot.
            map[HealthCardWidgetType.TEMPERATURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HealthCardWidgetType.SATURATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[HealthCardWidgetType.BLOOD_PRESSURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[HealthCardWidgetType.PULSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[HealthCardWidgetType.PATIENT_DATA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[HealthCardWidgetType.MEDICATIONS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[HealthCardWidgetType.CYCLIC_MEASUREMENTS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[HealthCardWidgetType.FALL_DOWN_SENSOR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[HealthCardWidgetType.ALERTS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[HealthCardWidgetType.CALIBRATION.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$pl$locon$gjd$healthCard$dashboard$viewmodel$HealthCardWidgetType = map;
    }
}
