/*
 * Holds one instance of schedulers.e, created when this class is first initialized.
 */
package app.schedulers;

public final class EventLoopSchedulerHolder {

    public static final io.reactivex.internal.schedulers.e instance = new io.reactivex.internal.schedulers.e();
}
