/*
 * Singleton NamedValue named "trackers", created with a null second argument.
 */
package app.core;

public final class TrackersCategory extends NamedValue {
    public static final TrackersCategory INSTANCE = new TrackersCategory();

    private TrackersCategory() {
        super("trackers", null);
    }
}
