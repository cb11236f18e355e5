package app.report.core;

public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Throws NullPointerException with the given message when obj is null.
     */
    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }
}
