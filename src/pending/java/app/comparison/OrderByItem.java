/*
 * Pairs a sort direction with a p_2 path; instances come only from the create factory and are
 * compared by value.
 */
package app.comparison;

import com.google.firebase.firestore.core.OrderBy$Direction;
import com.google.firebase.firestore.model.p_2;

/**
 * Represents a sort order of a query: a direction and a field path.
 */
public final class OrderByItem {
    public final OrderBy$Direction direction;
    public final p_2 fieldPath;

    private OrderByItem(OrderBy$Direction direction, p_2 fieldPath) {
        super();
        this.direction = direction;
        this.fieldPath = fieldPath;
    }

    public static OrderByItem create(OrderBy$Direction direction, p_2 fieldPath) {
        return new OrderByItem(direction, fieldPath);
    }

    /**
     * Null or another type gives false; otherwise the directions must be the same enum constant
     * and the paths must be equal.
     */
    public boolean equals(Object other) {
        boolean result = false;
        if (other != null) {
            if (!(other instanceof OrderByItem)) {
                return false;
            }

            OrderByItem that = (OrderByItem) other;
            if (this.direction == that.direction && this.fieldPath.equals(that.fieldPath)) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Mixes both parts; for example, if fieldPath hashes to 5 and direction to 1, the result is 5
     * + (1 + 899) * 31 = 27905.
     */
    public int hashCode() {
        return this.fieldPath.hashCode() + (this.direction.hashCode() + 899) * 31;
    }

    /**
     * Ascending prints only fieldPath.b(), and descending adds a leading "-".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.direction == OrderBy$Direction.ASCENDING ? "" : "-");
        builder.append(this.fieldPath.b());
        return builder.toString();
    }
}
