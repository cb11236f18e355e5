/*
 * Auto-localization checkbox event that keeps whether the all-time option is checked and derives
 * its label from that flag.
 */
package app.events;

public final class AllTimeRadioButtonEvent extends AutoLocalizationEvent {
    public final boolean isChecked;

    public AllTimeRadioButtonEvent(final boolean isChecked) {
        // A true flag gives label "non_stop" and false gives "selected_hours".
        super("checkbox", isChecked ? "non_stop" : "selected_hours");
        this.isChecked = isChecked;
    }

    @Override
    public String toString() {
        return "AllTimeRadioButtonEvent(isChecked=" + this.isChecked + ")";
    }

    @Override
    public int hashCode() {
        // Hash and equality read only the flag, and the flag also fixes the label, so equal events
        // always carry equal labels.
        return this.isChecked ? 1 : 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AllTimeRadioButtonEvent)) {
            return false;
        }
        final AllTimeRadioButtonEvent allTimeRadioButtonEvent = (AllTimeRadioButtonEvent)o;
        return this.isChecked == allTimeRadioButtonEvent.isChecked;
    }
}
