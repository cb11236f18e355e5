/*
 * Orders documents by a list of OrderByItem entries, comparing one entry at a time until one
 * differs. The constructor rejects any list without a p_2.b ordering, and compare casts both
 * arguments to q_2 before reading their fields.
 */
package app.comparison;

import values.FieldValue;

import com.google.firebase.firestore.model.g;
import com.google.firebase.firestore.model.p_2;
import com.google.firebase.firestore.model.q_2;
import com.google.firebase.firestore.model.x_2;

import util.AssertUtil;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Compares two firestore document of a query.
 */
public final class QueryComparator implements Comparator {
    public final List orderBys;

    /**
     * foundKeyOrdering stays true once any entry's path equals p_2.b; an empty list, or one with
     * no such entry, throws IllegalArgumentException.
     */
    public QueryComparator(List orderBys) {
        super();
        Iterator orderByIt = orderBys.iterator();

        boolean foundKeyOrdering = false;
        while (orderByIt.hasNext()) {
            OrderByItem orderByElement = (OrderByItem) orderByIt.next();
            if (foundKeyOrdering || orderByElement.fieldPath.equals(p_2.b)) {
                foundKeyOrdering = true;
            }
        }

        if (foundKeyOrdering) {
            this.orderBys = orderBys;
        } else {
            throw new IllegalArgumentException("QueryComparator needs to have a key ordering");
        }
    }

    /**
     * Walks the orderings in order and returns the first nonzero result, multiplied by that
     * direction's comparison modifier; it returns 0 only when every ordering ties.
     */
    public int compare(Object left, Object right) {
        g leftDoc = (g) left;
        g document2 = (g) right;
        Iterator orderByIt = this.orderBys.iterator();

        int comparison;
        do {
            if (!orderByIt.hasNext()) {
                return 0;
            }

            OrderByItem orderBy = (OrderByItem) orderByIt.next();
            // Throws NullPointerException for a null entry before any field is read.
            orderBy.getClass();
            p_2 fieldPath = orderBy.fieldPath;
            if (fieldPath.equals(p_2.b)) {
                comparison = orderBy.direction.getComparisonModifier();
                comparison *= ((q_2) leftDoc).b.a(((q_2) document2).b);
            } else {
                FieldValue leftValue = ((q_2) leftDoc).f.f(fieldPath);
                FieldValue rightValue = ((q_2) document2).f.f(fieldPath);
                // Both documents must hold the ordered field; Query.matches turns away documents
                // that lack such fields.
                AssertUtil.check(leftValue != null && rightValue != null, "Trying to compare documents on fields that don't exist.");
                comparison = orderBy.direction.getComparisonModifier();
                comparison *= x_2.b(leftValue, rightValue);
            }
        } while (comparison == 0);

        return comparison;
    }
}
