/*
 * Single shared ChildEditEvent reporting an avatar upload error. The private constructor keeps
 * INSTANCE the only object, and equals accepts any instance of the class.
 */
package app.childedit2;

public final class AvatarUploadErrorEvent implements ChildEditEvent {

    public static final AvatarUploadErrorEvent INSTANCE = new AvatarUploadErrorEvent();

    private AvatarUploadErrorEvent() {
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof AvatarUploadErrorEvent)) {
                return false;
            }

        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed constant, consistent with equals treating all instances as equal.
        return -1885115814;
    }

    @Override
    public String toString() {
        return "AvatarUploadErrorEvent";
    }
}
