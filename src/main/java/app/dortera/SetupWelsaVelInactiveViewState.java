/*
 * Field-free WelsaVelContainerViewState marker; the private constructor leaves instance as the one
 * object this class creates, so callers share it.
 */
package app.dortera;

public final class SetupWelsaVelInactiveViewState implements WelsaVelContainerViewState {
    public static final SetupWelsaVelInactiveViewState instance = new SetupWelsaVelInactiveViewState();

    /**
     * Every SetupWelsaVelInactiveViewState equals any other, having no field to compare, and
     * hashCode returns a fixed constant so equal objects hash alike.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetupWelsaVelInactiveViewState)) {
            return false;
        } else {
            SetupWelsaVelInactiveViewState that = (SetupWelsaVelInactiveViewState)other;
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 1259357626;
    }

    @Override
    public String toString() {
        return "SetupWelsaVelInactiveViewState";
    }

    private SetupWelsaVelInactiveViewState() {
    }
}
