/*
 * PhoneIntent marker carrying no data, reached through the shared instance; its private
 * constructor stops outside creation.
 */
package app.galvetro.state2;

public final class HeaderButtonClickedIntent implements PhoneIntent {
    public static final HeaderButtonClickedIntent instance;

    static {
        instance = new HeaderButtonClickedIntent();
    }

    private HeaderButtonClickedIntent() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality rests on the class alone, and the hash below is a matching constant.
        if (!(other instanceof HeaderButtonClickedIntent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1117461343;
    }

    @Override
    public final String toString() {
        return "HeaderButtonClickedIntent";
    }
}
