/*
 * Auto-localization event that carries a seek-bar progress value, whose decimal text becomes the
 * label.
 */
package app.events;

public final class SeekBarProgressEvent extends AutoLocalizationEvent {
    public final int progress;

    public SeekBarProgressEvent(final int progress) {
        // Progress 45 gives label "45" and zero gives "0". Nothing here clamps the value.
        super("seekbar", String.valueOf(progress));
        this.progress = progress;
    }

    @Override
    public String toString() {
        return "SeekBarProgressEvent(progress=" + this.progress + ")";
    }

    @Override
    public int hashCode() {
        // Hash is the progress itself, which agrees with equals because equals compares only
        // progress.
        return this.progress;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof SeekBarProgressEvent && this.progress == ((SeekBarProgressEvent)o).progress);
    }
}
