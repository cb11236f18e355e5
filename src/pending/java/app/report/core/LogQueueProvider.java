/*
 * Hands out the log queue of the storage object, which must be a PressureMeasurementFragmentArgs
 * or the cast throws.
 */
package app.report.core;

public final class LogQueueProvider implements HealthCardNavigationAction {
    public final DismissListener storage;

    public LogQueueProvider(DismissListener fileTransfer) {
        this.storage = fileTransfer;
    }

    @Override
    public final ResultMapper getLogQueue() {
        return ((PressureMeasurementFragmentArgs) this.storage).logQueue;
    }
}
