/*
 * Auto-login view state with no fields, used through the single INSTANCE. Equality and hashing
 * treat every instance of the class as the same value.
 */
package app.login.model;

public final class ProcessingNumberEnteredState implements AutoLoginViewState {
    public static final ProcessingNumberEnteredState INSTANCE = new ProcessingNumberEnteredState();

    private ProcessingNumberEnteredState() {
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ProcessingNumberEnteredState) {
                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return 894131728;
    }

    public String toString() {
        // The printed name ends in ViewState, unlike the class name.
        return "ProcessingNumberEnteredViewState";
    }
}
