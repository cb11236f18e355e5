/*
 * Holds one DefaultScheduler, created when this class is first initialized.
 */
package app.schedulers;

import executors.DefaultScheduler;

public final class DefaultSchedulerHolder {

    public static final DefaultScheduler instance = new DefaultScheduler();
}
