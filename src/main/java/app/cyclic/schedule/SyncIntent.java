/*
 * Stateless sync intent; the private constructor makes INSTANCE its only instance.
 */
package app.cyclic.schedule;

public final class SyncIntent implements CyclicIntent {
    public static final SyncIntent INSTANCE = new SyncIntent();

    private SyncIntent() {
    }
}
