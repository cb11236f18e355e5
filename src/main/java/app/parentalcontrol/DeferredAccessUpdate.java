/*
 * Stores the arguments of a push request so the owner's handlePushRequest can be run later as a
 * Runnable.
 */
package app.parentalcontrol;

public final class DeferredAccessUpdate implements Runnable {
    public final ParentalControlBaseActivity owner;
    public final String appName, appPackage;
    public final long startTime, endTime;
    public final boolean blocked;

    @Override
    public final void run() {
        // Argument order differs from the constructor: the two names first, then startTime,
        // blocked, and endTime last.
        this.owner.handlePushRequest(this.appName, this.appPackage, this.startTime, this.blocked, this.endTime);
    }

    public DeferredAccessUpdate(long startTime, long endTime, String appName, String appPackage, ParentalControlBaseActivity owner, boolean blocked) {
        this.owner = owner;
        this.appName = appName;
        this.appPackage = appPackage;
        this.startTime = startTime;
        this.endTime = endTime;
        this.blocked = blocked;
    }
}
