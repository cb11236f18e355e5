/*
 * Fieldless AnalyticsEvent singleton. Compare by identity with INSTANCE.
 */
package login.action;

public final class VerificationNokState implements AnalyticsEvent {
    public static final VerificationNokState INSTANCE = new VerificationNokState();

    private VerificationNokState() {
    }
}
