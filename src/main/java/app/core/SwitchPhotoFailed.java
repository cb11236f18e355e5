/*
 * Singleton result for a failed photo switch. Any SwitchPhotoFailed equals any other, and the
 * fixed hash code keeps that consistent with hashing.
 */
package app.core;

public final class SwitchPhotoFailed extends SwitchPhotoResult {
    public static final SwitchPhotoFailed INSTANCE = new SwitchPhotoFailed();

    /**
     * The private constructor leaves INSTANCE as the only instance created here.
     */
    private SwitchPhotoFailed() {
        super();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchPhotoFailed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1277396771;
    }

    @Override
    public final String toString() {
        return "SwitchPhotoFailed";
    }
}
