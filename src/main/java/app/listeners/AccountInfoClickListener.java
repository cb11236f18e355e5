package app.listeners;

import android.content.Intent;
import android.view.View;

import app.core.AnalyticsTracker;
import app.events.BuyButtonPressEvent;
import pl.fenlalia.gjd.activity.AccountInfoActivity;

/**
 * Listener class responsible for handling UI interaction events for the Account Info screen.
 *
 * <p>Supports buying a package and deleting the account, using an internal mode identifier
 * to determine behavior.</p>
 *
 * @see AccountInfoActivity
 */
public final class AccountInfoClickListener implements View.OnClickListener {

    /** Reference to the activity hosting the UI logic. */
    public final AccountInfoActivity activity;

    /**
     * Identifier for the type of action to perform.
     * 0 = Buy Package, otherwise Delete Account
     */
    public final int mode;

    /**
     * Constructs a new {@code AccountInfoClickListener} for the specified activity and mode.
     *
     * @param activity the activity to operate within
     * @param mode the action mode identifier
     */
    public AccountInfoClickListener(AccountInfoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Handles view clicks based on the current mode.
     *
     * <p>Mode 0: tracks the buy event and opens the package list.</p>
     * <p>Other modes: opens the account deletion screen for a result.</p>
     *
     * @param view the {@link View} that was clicked
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Track analytics for buy button press
                activity.analyticsTracker.getValue().getClass();
                // The getClass() call above only evaluates analyticsTracker and throws if it
                // yields null. The event goes through the static AnalyticsTracker.
                AnalyticsTracker.trackEvent(BuyButtonPressEvent.INSTANCE);
                // This is a plain start, so no result is expected back from the package list.
                activity.startActivity(new Intent().setClassName(activity, "pl.fenlalia.gjd.activity.PackagesListActivity"));
                return;
            }
            default: {
                // The deletion outcome comes back to AccountInfoActivity under request code 1.
                activity.startActivityForResult(new Intent().setClassName(activity, "pl.fenlalia.gjd.activity.DeleteAccountActivity"), 1);
                return;
            }
        }
    }
}
