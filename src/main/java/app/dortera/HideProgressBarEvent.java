/*
 * Field-free ProgressBarEvent marker; the private constructor leaves instance as the one object
 * this class creates, so callers share it.
 */
package app.dortera;

public final class HideProgressBarEvent implements ProgressBarEvent {
    public static final HideProgressBarEvent instance = new HideProgressBarEvent();

    /**
     * Every HideProgressBarEvent equals any other, having no field to compare, and hashCode
     * returns a fixed constant to match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HideProgressBarEvent)) {
            return false;
        } else {
            HideProgressBarEvent that = (HideProgressBarEvent)other;
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -1311530654;
    }

    @Override
    public String toString() {
        return "HideProgressBarEvent";
    }

    private HideProgressBarEvent() {
    }
}
