/*
 * Builds, at class load, an int table indexed by LocationServicesAvailability ordinal. Seven
 * constants get the codes 1 to 7, so NO_GPS maps to 5, and any other slot stays 0.
 */
package app.galvetro;

import pl.fenlalia.safety.enums.LocationServicesAvailability;

// Maps LocationServicesAvailability constants to switch case indexes.
public abstract class LocationAvailabilityMap {
    public static final int[] $SwitchMap$pl$locon$safety$enums$LocationServicesAvailability;

    static {
        // The array is sized from values() at runtime, filled as a local array, and only then
        // assigned to the final field.
        int[] cases = new int[LocationServicesAvailability.values().length];
        try {
            // Each assignment sits in its own try, so a constant absent at runtime leaves just its
            // slot at 0 while the others still load.
            cases[LocationServicesAvailability.HAS_FULL_ACCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[LocationServicesAvailability.NO_ACCESS_TO_GPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[LocationServicesAvailability.NO_ACCESS_TO_NETWORK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[LocationServicesAvailability.NO_ACCESS_TO_GPS_AND_NETWORK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[LocationServicesAvailability.NO_GPS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[LocationServicesAvailability.NO_NETWORK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[LocationServicesAvailability.NO_GPS_AND_NETWORK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$pl$locon$safety$enums$LocationServicesAvailability = cases;
    }
}
