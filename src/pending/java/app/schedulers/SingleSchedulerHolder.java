/*
 * Holds one instance of schedulers.a_2, created when this class is first initialized.
 */
package app.schedulers;

public final class SingleSchedulerHolder {

    public static final io.reactivex.internal.schedulers.a_2 instance = new io.reactivex.internal.schedulers.a_2();
}
