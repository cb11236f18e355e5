/*
 * Single shared ChildIntent asking for the child to be removed, whose hashCode is a fixed constant
 * that matches equals.
 */
package app.childedit2;

public final class RemoveChildIntent implements ChildIntent {

    public static final RemoveChildIntent INSTANCE = new RemoveChildIntent();

    private RemoveChildIntent() {}

    @Override
    public boolean equals(Object other) {
        // The same reference, or any other RemoveChildIntent, is equal, while null fails the
        // instanceof test.
        return this != other ? (other instanceof RemoveChildIntent ? true : false) : true;
    }

    @Override
    public int hashCode() {
        return 913718364;
    }

    @Override
    public String toString() {
        return "RemoveChildIntent";
    }
}
