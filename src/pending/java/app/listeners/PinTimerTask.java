package app.listeners;

import java.util.TimerTask;

import pl.fenlalia.gjd.activity.PinActivity;

/**
 * Timer task for the PIN activity.
 *
 * When this task executes, it posts an {@link ActivityRunnable} to the
 * activity's handler, which performs the UI update.
 *
 */
public final class PinTimerTask extends TimerTask {

    /** Reference to the PIN activity for posting UI updates. */
    public final PinActivity activity;

    /**
     * Creates a timer task bound to a PIN activity.
     *
     * @param activity the PIN activity to update
     */
    public PinTimerTask(PinActivity activity) {
        super();
        // Timer calls run() on its own background thread. That is why run() only posts
        // ActivityRunnable mode 2 to activity.handler instead of touching views.
        this.activity = activity;
    }

    /**
     * Executed by the timer.
     *
     * Posts a UI update runnable to the activity's handler.
     */
    @Override
    public final void run() {
        // Post UI update to main thread
        activity.handler.post(new ActivityRunnable(this, 2));
    }

}
