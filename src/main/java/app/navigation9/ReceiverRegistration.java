/*
 * Pairs a broadcast receiver with its intent filter, so NavigationFragment can detect duplicate
 * registrations and register the pair again on resume. Equality and hashing both depend on the
 * receiver and the filter together.
 */
package app.navigation9;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverRegistration {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;

    public ReceiverRegistration(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        this.receiver = broadcastReceiver;
        this.filter = intentFilter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is compared, so a subclass instance never equals a ReceiverRegistration.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ReceiverRegistration other = (ReceiverRegistration) obj;
        if (!this.receiver.equals(other.receiver)) {
            return false;
        }
        return this.filter.equals(other.filter);
    }

    @Override
    public final int hashCode() {
        // A null receiver or filter makes this method throw NullPointerException, and equals as
        // well.
        return this.filter.hashCode() + (this.receiver.hashCode() * 31);
    }
}
