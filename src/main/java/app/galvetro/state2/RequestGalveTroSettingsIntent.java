/*
 * Field-less singleton not tied to any interface here: a static instance, a private constructor,
 * type-based equality and a fixed hash.
 */
package app.galvetro.state2;

public final class RequestGalveTroSettingsIntent {
    public static final RequestGalveTroSettingsIntent instance;

    static {
        instance = new RequestGalveTroSettingsIntent();
    }

    private RequestGalveTroSettingsIntent() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance of this class is equal to this one; others are not.
        if (!(other instanceof RequestGalveTroSettingsIntent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -624525697;
    }

    @Override
    public final String toString() {
        return "RequestGalveTroSettingsIntent";
    }
}
