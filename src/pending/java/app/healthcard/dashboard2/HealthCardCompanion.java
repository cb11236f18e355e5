/*
 * Shares one default BtsData built from null and cannot be instantiated.
 */
package app.healthcard.dashboard2;

public final class HealthCardCompanion {
    public static final BtsData defaultBtsData = new BtsData(null);

    private HealthCardCompanion() {
    }
}
