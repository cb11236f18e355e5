/*
 * An info-screen event that carries the id of the screen to show. Events with the same id are
 * equal, and the id also serves as the hash and appears in the string form.
 */
package app.mvi;

public final class ShowInfoScreenEvent implements InfoScreenEvent {
    public final int infoScreenId;

    public ShowInfoScreenEvent(int infoScreenId) {
        this.infoScreenId = infoScreenId;
    }

    /**
     * Equality depends only on infoScreenId. Two events built with id 7 are equal, and an event
     * with id 8 is not.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShowInfoScreenEvent)) return false;
        ShowInfoScreenEvent other = (ShowInfoScreenEvent)obj;
        if (this.infoScreenId != other.infoScreenId) return false;
        return true;
    }

    /**
     * Returns the id unchanged. An id of 7 hashes to 7, so equal events share a hash.
     */
    @Override
    public final int hashCode() {
        return infoScreenId;
    }

    /**
     * An id of 7 prints as "ShowInfoScreenEvent(infoScreenId=7)".
     */
    @Override
    public final String toString() {
        return "ShowInfoScreenEvent(infoScreenId=" + infoScreenId + ")";
    }
}
