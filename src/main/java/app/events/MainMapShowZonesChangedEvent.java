/*
 * Main-map switch event named "switch_changed". It keeps the zones switch state and turns it into
 * one of two labels.
 */
package app.events;

public final class MainMapShowZonesChangedEvent extends MainMapEvent {
    public final boolean isChecked;

    public MainMapShowZonesChangedEvent(final boolean isChecked) {
        // Checked gives "show_zones_on_main_map" and unchecked gives "hide_zones_on_main_map".
        super("switch_changed", isChecked ? "show_zones_on_main_map" : "hide_zones_on_main_map");
        this.isChecked = isChecked;
    }

    @Override
    public String toString() {
        return "MainMapShowZonesChangedEvent(isChecked=" + this.isChecked + ")";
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
        // Returns false for null and for any type other than this final class.
        if (!(o instanceof MainMapShowZonesChangedEvent)) {
            return false;
        }
        final MainMapShowZonesChangedEvent mainMapShowZonesChangedEvent = (MainMapShowZonesChangedEvent)o;
        return this.isChecked == mainMapShowZonesChangedEvent.isChecked;
    }
}
