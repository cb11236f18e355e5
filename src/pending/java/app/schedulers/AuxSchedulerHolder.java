/*
 * Holds one AuxScheduler, created when this class is first initialized.
 */
package app.schedulers;

import executors.AuxScheduler;

public final class AuxSchedulerHolder {

    public static final AuxScheduler instance = new AuxScheduler();
}
