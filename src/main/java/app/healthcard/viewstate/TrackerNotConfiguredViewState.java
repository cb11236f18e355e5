/*
 * Warning-widget state for an unconfigured tracker. It carries a configuration progress value and
 * compares by it.
 */
package app.healthcard.viewstate;

import androidx.annotation.Nullable;

public final class TrackerNotConfiguredViewState extends WarningWidgetViewState {
    /**
     * No range is enforced. Any int, including a negative one, is stored as given.
     */
    public final int configurationProgress;

    public TrackerNotConfiguredViewState(int configurationProgress) {
        super();
        this.configurationProgress = configurationProgress;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;

        if (!(o instanceof TrackerNotConfiguredViewState)) return false;

        TrackerNotConfiguredViewState other = (TrackerNotConfiguredViewState) o;

        return this.configurationProgress == other.configurationProgress;
    }

    @Override
    public int hashCode()  {
        // The progress itself is the hash, so states with equal progress hash alike; for example,
        // 40 hashes to 40.
        return this.configurationProgress;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TrackerNotConfiguredViewState(configurationProgress=");
        // For progress 40 this produces TrackerNotConfiguredViewState(configurationProgress=40).
        return builder.append(this.configurationProgress).append(")").toString();
    }
}
