/*
 * Fieldless AnalyticsEvent singleton. Compare by identity with INSTANCE.
 */
package login.action;

public final class VerificationOkState implements AnalyticsEvent {
    public static final VerificationOkState INSTANCE = new VerificationOkState();

    private VerificationOkState() {
    }
}
