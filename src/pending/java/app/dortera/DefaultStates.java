/*
 * Holds one shared WelsaVelDirectionsCompanion built with a null argument.
 */
package app.dortera;

public final class DefaultStates {
    public static final WelsaVelDirectionsCompanion instance = new WelsaVelDirectionsCompanion(null);

    private DefaultStates() {
    }
}
