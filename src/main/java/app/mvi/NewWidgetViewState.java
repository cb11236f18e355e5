/*
 * A view state carrying one int. Two states are equal exactly when their ints match, and the hash
 * and text form come straight from that value.
 */
package app.mvi;

public final class NewWidgetViewState implements ViewState {
    public final int newState;

    public NewWidgetViewState(int newState) {
        this.newState = newState;
    }

    /**
     * Compares only newState. For example, new NewWidgetViewState(3) equals another with 3 but not
     * one with 4.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NewWidgetViewState)) return false;
        NewWidgetViewState other = (NewWidgetViewState)obj;
        if (this.newState != other.newState) return false;
        return true;
    }

    /**
     * The int itself serves as the hash. A newState of 3 hashes to 3, so equal states always share
     * a hash.
     */
    @Override
    public final int hashCode() {
        return newState;
    }

    /**
     * A newState of 3 prints as "NewWidgetViewState(newState=3)".
     */
    @Override
    public final String toString() {
        return "NewWidgetViewState(newState=" + newState + ")";
    }
}
