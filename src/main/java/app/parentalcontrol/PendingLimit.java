/*
 * Immutable holder for a named limit with its start and end times and the activity it belongs to.
 */
package app.parentalcontrol;

public final class PendingLimit {
    public final ParentalControlBaseActivity owner;
    public final String name;
    public final long startTime, endTime;
    public PendingLimit(ParentalControlBaseActivity owner, String str, long startTime, long endTime) {
        this.owner = owner;
        this.name = str;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
