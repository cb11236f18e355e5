/*
 * Singleton NamedValue named "location", created with a null second argument.
 */
package app.core;

public final class LocationCategory extends NamedValue {
    public static final LocationCategory INSTANCE = new LocationCategory();

    private LocationCategory() {
        super("location", null);
    }
}
