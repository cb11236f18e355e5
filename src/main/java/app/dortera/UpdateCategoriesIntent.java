/*
 * Field-free DateRangeIntent marker; the private constructor leaves instance as the one object
 * this class creates, so callers share it.
 */
package app.dortera;

public final class UpdateCategoriesIntent implements DateRangeIntent {
    public static final UpdateCategoriesIntent instance = new UpdateCategoriesIntent();

    /**
     * Every UpdateCategoriesIntent equals any other, having no field to compare, and hashCode
     * returns a fixed constant to match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateCategoriesIntent)) {
            return false;
        } else {
            UpdateCategoriesIntent that = (UpdateCategoriesIntent)other;
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 499471609;
    }

    @Override
    public String toString() {
        return "UpdateCategoriesIntent";
    }

    private UpdateCategoriesIntent() {
    }
}
