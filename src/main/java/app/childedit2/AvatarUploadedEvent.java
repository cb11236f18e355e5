/*
 * Single shared ChildEditEvent reporting a finished avatar upload. The private constructor keeps
 * INSTANCE the only object, and equals accepts any instance of the class.
 */
package app.childedit2;

public final class AvatarUploadedEvent implements ChildEditEvent {

    public static final AvatarUploadedEvent INSTANCE = new AvatarUploadedEvent();

    private AvatarUploadedEvent() {
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof AvatarUploadedEvent)) {
                return false;
            }

        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed constant, consistent with equals treating all instances as equal.
        return -206004877;
    }

    @Override
    public String toString() {
        return "AvatarUploadedEvent";
    }
}
