/*
 * Single shared event that passes "AppRating", "gift_received_info_displayed" and null to
 * AnalyticsEvent; the private constructor leaves INSTANCE as the one copy.
 */
package app.analytics;

public final class GiftReceivedInfoDisplayedEvent extends app.core.AnalyticsEvent {
    public static final GiftReceivedInfoDisplayedEvent INSTANCE = new GiftReceivedInfoDisplayedEvent();

    private GiftReceivedInfoDisplayedEvent() {
        super("AppRating", "gift_received_info_displayed", null);
    }
}
