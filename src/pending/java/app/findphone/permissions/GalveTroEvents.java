/*
 * Exposes one shared EventsCompanion, and the private constructor prevents instances.
 */
package app.findphone.permissions;

/**
 * Public UI events.
 */
public final class GalveTroEvents {
    public static final EventsCompanion companion = new EventsCompanion(null);

    private GalveTroEvents() {
    }
}
