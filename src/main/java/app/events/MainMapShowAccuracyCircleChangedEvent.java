/*
 * Main-map switch event named "switch_changed". It keeps the accuracy-circle switch state and
 * turns it into one of two labels.
 */
package app.events;

public final class MainMapShowAccuracyCircleChangedEvent extends MainMapEvent {
    public final boolean isChecked;

    public MainMapShowAccuracyCircleChangedEvent(final boolean isChecked) {
        // Checked gives "show_accuracy_circle_on_main_map" and unchecked gives
        // "hide_accuracy_circle_on_main_map".
        super("switch_changed", isChecked ? "show_accuracy_circle_on_main_map" : "hide_accuracy_circle_on_main_map");
        this.isChecked = isChecked;
    }

    @Override
    public String toString() {
        return "MainMapShowAccuracyCircleChangedEvent(isChecked=" + this.isChecked + ")";
    }

    @Override
    public int hashCode() {
        // Hash is 1 when checked and 0 otherwise, which agrees with equals because equals compares
        // only isChecked.
        return this.isChecked ? 1 : 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test returns false for null, and a different switch event never matches,
        // even when it has the same flag.
        if (!(o instanceof MainMapShowAccuracyCircleChangedEvent)) {
            return false;
        }
        final MainMapShowAccuracyCircleChangedEvent mainMapShowAccuracyCircleChangedEvent = (MainMapShowAccuracyCircleChangedEvent)o;
        return this.isChecked == mainMapShowAccuracyCircleChangedEvent.isChecked;
    }
}
