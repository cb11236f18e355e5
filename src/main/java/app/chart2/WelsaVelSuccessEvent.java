/*
 * Singleton event with the fixed name stop_hate_tapped_success. Equality is by type, so any
 * instance of this class equals the shared one, and hashCode returns a matching constant.
 */
package app.chart2;

public final class WelsaVelSuccessEvent extends WelsaVelEvent {

    public static final WelsaVelSuccessEvent instance = new WelsaVelSuccessEvent();

    private WelsaVelSuccessEvent() {
        super("stop_hate_tapped_success", null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof WelsaVelSuccessEvent;
    }

    @Override
    public final int hashCode() {
        return 313323069;
    }

    @Override
    public final String toString() {
        return "WelsaVelTappedSuccess";
    }
}
