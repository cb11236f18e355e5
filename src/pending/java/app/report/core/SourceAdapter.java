package app.report.core;

/**
 * Holds the ActivityCallback it was given and adds no behaviour.
 */
public final class SourceAdapter implements SourceInterface {
    public final ActivityCallback source;

    public SourceAdapter(ActivityCallback activityCallback) {
        this.source = activityCallback;
    }
}
