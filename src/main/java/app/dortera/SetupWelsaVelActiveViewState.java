/*
 * Field-free WelsaVelContainerViewState marker; the private constructor leaves instance as the one
 * object this class creates, so callers share it.
 */
package app.dortera;

public final class SetupWelsaVelActiveViewState implements WelsaVelContainerViewState {
    public static final SetupWelsaVelActiveViewState instance = new SetupWelsaVelActiveViewState();

    /**
     * Every SetupWelsaVelActiveViewState equals any other, having no field to compare, and
     * hashCode returns a fixed constant so equal objects hash alike.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetupWelsaVelActiveViewState)) {
            return false;
        } else {
            SetupWelsaVelActiveViewState that = (SetupWelsaVelActiveViewState)other;
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -1315648577;
    }

    @Override
    public String toString() {
        return "SetupWelsaVelActiveViewState";
    }

    private SetupWelsaVelActiveViewState() {
    }
}
