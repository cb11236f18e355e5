/*
 * Singleton auto-localization event with name "saved" and label "non_stop".
 */
package app.events;

public final class SavedNonStopEvent extends AutoLocalizationEvent {
    public static final SavedNonStopEvent INSTANCE = new SavedNonStopEvent();

    private SavedNonStopEvent() {
        super("saved", "non_stop");
    }
}
