/*
 * Field-free ProgressBarEvent marker; the private constructor leaves instance as the one object
 * this class creates, so callers share it.
 */
package app.dortera;

public final class ShowProgressBarEvent implements ProgressBarEvent {
    public static final ShowProgressBarEvent instance = new ShowProgressBarEvent();

    /**
     * Every ShowProgressBarEvent equals any other, having no field to compare, and hashCode
     * returns a fixed constant to match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowProgressBarEvent)) {
            return false;
        } else {
            ShowProgressBarEvent that = (ShowProgressBarEvent)other;
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -162281187;
    }

    @Override
    public String toString() {
        return "ShowProgressBarEvent";
    }

    private ShowProgressBarEvent() {
    }
}
