/*
 * Single shared ChildViewState for the starting state, whose hashCode is a fixed constant that
 * matches equals.
 */
package app.childedit2;

public final class InitViewState implements ChildViewState {

    public static final InitViewState INSTANCE = new InitViewState();

    private InitViewState() {}

    @Override
    public boolean equals(Object other) {
        // The same reference, or any other InitViewState, is equal, while null fails the
        // instanceof test.
        return this != other ? (other instanceof InitViewState ? true : false) : true;
    }

    @Override
    public int hashCode() {
        return -1730374336;
    }

    @Override
    public String toString() {
        return "InitViewState";
    }
}
