/*
 * Stateless singleton that serves both as a cyclic intent and as a settings view state.
 */
package app.cyclic.schedule;

public final class NoopIntent implements CyclicIntent, CyclicBloodMeasureSettingsViewState {
    public static final NoopIntent INSTANCE = new NoopIntent();

    private NoopIntent() {
    }
}
