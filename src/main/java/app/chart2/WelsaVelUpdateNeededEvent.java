/*
 * Singleton event named stop_hate_tapped_bsf_update_needed. Only this class can construct it
 * through its private constructor. equals matches by type, and hashCode returns a constant
 * consistent with that equality.
 */
package app.chart2;

public final class WelsaVelUpdateNeededEvent extends WelsaVelEvent {

    public static final WelsaVelUpdateNeededEvent instance = new WelsaVelUpdateNeededEvent();

    private WelsaVelUpdateNeededEvent() {
        super("stop_hate_tapped_bsf_update_needed", null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof WelsaVelUpdateNeededEvent;
    }

    @Override
    public final int hashCode() {
        return 758224868;
    }

    @Override
    public final String toString() {
        return "WelsaVelTappedUpdateNeeded";
    }
}
