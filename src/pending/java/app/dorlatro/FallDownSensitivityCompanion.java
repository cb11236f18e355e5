/*
 * Holds one shared DirectionsCompanion built with a null argument, and the private constructor
 * blocks instantiation from outside.
 */
package app.dorlatro;

public final class FallDownSensitivityCompanion {

    private FallDownSensitivityCompanion() {
    }

    public static final DirectionsCompanion COMPANION = new DirectionsCompanion(null);
}
