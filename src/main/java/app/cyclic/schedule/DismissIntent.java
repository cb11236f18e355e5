/*
 * Stateless dismiss intent; the private constructor makes INSTANCE its only instance.
 */
package app.cyclic.schedule;

public final class DismissIntent implements CyclicIntent {
    public static final DismissIntent INSTANCE = new DismissIntent();

    private DismissIntent() {
    }
}
