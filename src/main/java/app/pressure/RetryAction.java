/*
 * Stateless ChartViewState singleton whose constructor is private.
 */
package app.pressure;

public final class RetryAction implements ChartViewState {
    public static final RetryAction INSTANCE = new RetryAction();

    private RetryAction() {
    }
}
