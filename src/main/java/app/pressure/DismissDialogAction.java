/*
 * Stateless ChartViewState reached only through its single INSTANCE.
 */
package app.pressure;

public final class DismissDialogAction implements ChartViewState {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    private DismissDialogAction() {
    }
}
