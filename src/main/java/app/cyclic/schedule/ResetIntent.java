/*
 * Stateless reset intent; the private constructor makes INSTANCE its only instance.
 */
package app.cyclic.schedule;

public final class ResetIntent implements CyclicIntent {
    public static final ResetIntent INSTANCE = new ResetIntent();

    private ResetIntent() {
    }
}
