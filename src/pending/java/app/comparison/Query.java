/*
 * Models a document query as a base path, an optional collection group, filters, explicit
 * orderings, a limit with its type, and optional start and end bounds. getNormalizedOrderBy
 * extends the explicit orderings with inequality-filter fields and a final p_2.b ordering, then
 * caches that list; toComparator, matches and getTarget all build on it. getTarget caches a
 * QueryTarget made by toTarget, which for limit-to-last queries flips every direction and swaps
 * the bounds. equals, hashCode and toString go through that target together with the limit type.
 * Both caches are filled lazily under the instance lock.
 */
package app.comparison;

import androidx.annotation.Nullable;

import app.text.StringBuilderHelper;

import com.google.firebase.firestore.core.FieldFilter$Operator;
import com.google.firebase.firestore.core.OrderBy$Direction;
import com.google.firebase.firestore.core.Query$LimitType;
import com.google.firebase.firestore.model.e;
import com.google.firebase.firestore.model.g;
import com.google.firebase.firestore.model.i_2;
import com.google.firebase.firestore.model.p_2;
import com.google.firebase.firestore.model.q_2;
import com.google.firebase.firestore.model.s_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/**
 * Represents a query: a path, filters, ordering, a limit and bounds.
 */
public final class Query {
    /**
     * Shared orderings on p_2.b, appended by getNormalizedOrderBy when no explicit ordering
     * already names that path.
     */
    public static final OrderByItem ascendingKeyOrderBy;
    public static final OrderByItem descendingKeyOrderBy;
    public final String collectionGroup;
    public final Bound endAt;
    public final List filters;
    public final long limit;
    public final Query$LimitType limitType;
    /**
     * Null until the first getNormalizedOrderBy call, then an unmodifiable list reused on every
     * later call.
     */
    public List normalizedOrderBys;
    public final List orderBys;
    public final s_2 path;
    public final Bound startAt;
    /**
     * Cached result of getTarget, null until first requested.
     */
    public QueryTarget target;

    public Query(s_2 path, @Nullable String collectionGroup) {
        // Defaults: no filters or orderings, a limit of -1 (which isUnfiltered requires),
        // limit-to-first, and no bounds.
        this(path, collectionGroup, Collections.emptyList(), Collections.emptyList(), -1L, Query$LimitType.LIMIT_TO_FIRST, (Bound) null, (Bound) null);
    }

    public Query(s_2 path, @Nullable String collectionGroup, List filters, List orderBys, long limit,
            Query$LimitType limitType, @Nullable Bound startAt, @Nullable Bound endAt) {
        super();
        // Lists are stored by reference as passed in, and both caches start out null.
        this.path = path;
        this.collectionGroup = collectionGroup;
        this.orderBys = orderBys;
        this.filters = filters;
        this.limit = limit;
        this.limitType = limitType;
        this.startAt = startAt;
        this.endAt = endAt;
    }

    static {
        OrderBy$Direction ascending = OrderBy$Direction.ASCENDING;
        p_2 keyPath = p_2.b;
        ascendingKeyOrderBy = OrderByItem.create(ascending, keyPath);
        descendingKeyOrderBy = OrderByItem.create(OrderBy$Direction.DESCENDING, keyPath);
    }

    /**
     * Uses the normalized list, which supplies the p_2.b ordering that the QueryComparator
     * constructor insists on.
     */
    public final QueryComparator toComparator() {
        return new QueryComparator(this.getNormalizedOrderBy());
    }

    /**
     * Collects the field of each field filter whose operator is less-than, less-or-equal,
     * greater-than, greater-or-equal, not-equal or not-in, kept in TreeSet order without
     * duplicates. Example: filters a > 1, a < 5 and b == 2 give just {a}.
     */
    public final TreeSet getInequalityFilterFields() {
        TreeSet fields = new TreeSet();
        Iterator filterIt = this.filters.iterator();

        while (filterIt.hasNext()) {
            QueryFilter filter = (QueryFilter) filterIt.next();
            Iterator fieldFilterIt = filter.getFieldFilters().iterator();

            while (fieldFilterIt.hasNext()) {
                FieldFilter fieldFilter = (FieldFilter) fieldFilterIt.next();
                FieldFilter$Operator operator = fieldFilter.operator;
                FieldFilter$Operator[] inequalityOperators = new FieldFilter$Operator[]{FieldFilter$Operator.LESS_THAN,
                        FieldFilter$Operator.LESS_THAN_OR_EQUAL, FieldFilter$Operator.GREATER_THAN,
                        FieldFilter$Operator.GREATER_THAN_OR_EQUAL, FieldFilter$Operator.NOT_EQUAL,
                        FieldFilter$Operator.NOT_IN};
                if (Arrays.asList(inequalityOperators).contains(operator)) {
                    fields.add(fieldFilter.field);
                }
            }
        }

        return fields;
    }

    /**
     * Order is the explicit orderings as given, then each inequality field not yet ordered (other
     * than p_2.b) in TreeSet order, then a p_2.b ordering if none was explicit. Example: explicit
     * [a DESC] with filter b > 1 gives [a DESC, b DESC, p_2.b DESC]; no orderings and no filters
     * give [ascendingKeyOrderBy]. It is synchronized so that concurrent callers build the cache
     * only once.
     */
    public final synchronized List<OrderByItem> getNormalizedOrderBy() {
        if (this.normalizedOrderBys == null) {
            ArrayList<OrderByItem> result = new ArrayList<>();
            HashSet existenceSet = new HashSet();

            Iterator orderByIt;
            OrderByItem orderBy;
            // The update clause records each explicit field's b() value after that item is added,
            // so later steps can skip fields that are already ordered.
            for (orderByIt = this.orderBys.iterator(); orderByIt.hasNext();
                 existenceSet.add(orderBy.fieldPath.b())) {
                orderBy = (OrderByItem) orderByIt.next();
                result.add(orderBy);
            }

            // Implicit orderings follow the direction of the last explicit one
            OrderBy$Direction lastDirection;
            if (this.orderBys.size() > 0) {
                List explicitOrderBys = this.orderBys;
                lastDirection = ((OrderByItem) explicitOrderBys.get(explicitOrderBys.size() - 1)).direction;
            } else {
                lastDirection = OrderBy$Direction.ASCENDING;
            }

            for (p_2 fieldPath : (TreeSet<p_2>) this.getInequalityFilterFields()) {
                if (!existenceSet.contains(fieldPath.b()) && !fieldPath.equals(p_2.b)) {
                    result.add(OrderByItem.create(lastDirection, fieldPath));
                }
            }

            // Appended last, so the p_2.b ordering acts as the final tie-breaker and uses the same
            // direction as the implicit fields.
            if (!existenceSet.contains(p_2.b.b())) {
                result.add(lastDirection.equals(OrderBy$Direction.ASCENDING) ? Query.ascendingKeyOrderBy : Query.descendingKeyOrderBy);
            }

            this.normalizedOrderBys = Collections.unmodifiableList(result);
            return this.normalizedOrderBys;
        } else {
            return this.normalizedOrderBys;
        }
    }

    /**
     * True only when there are no filters, the limit is -1, there are no bounds, and there are
     * either no explicit orderings or exactly one on p_2.b. Example: a query whose only ordering
     * is on field a is not unfiltered.
     */
    public final boolean isUnfiltered() {
        boolean noFilters = this.filters.isEmpty();
        boolean result = false;
        if (noFilters && this.limit == -1L && this.startAt == null && this.endAt == null &&
                (this.orderBys.isEmpty() ||
                        this.orderBys.size() == 1 && ((OrderByItem) this.orderBys.get(0)).fieldPath.equals(p_2.b))) {
            result = true;
        }

        return result;
    }

    /**
     * Compares the limit type plus the derived target, not the raw fields, so two queries whose
     * explicit orderings differ but normalize to the same list are equal; hashCode uses the same
     * pair.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            Query that = (Query) obj;
            if (limitType != that.limitType) {
                return false;
            }
            return getTarget().equals(that.getTarget());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getTarget().hashCode() * 31 + limitType.hashCode();
    }

    @Override
    public String toString() {
        return "Query(target=" + getTarget().toString() + ";limitType=" + limitType.toString() + ")";
    }

    /**
     * Accepts a document only if doc.f() holds, its path fits, every ordered field other than
     * p_2.b is present, every filter matches, and it lies within both bounds. Any step that fails
     * returns false at once.
     */
    public final boolean matches(g document) {
        q_2 doc = (q_2) document;
        if (doc.f()) {
            e docPath = doc.b.a;
            boolean pathMatches;
            // There are three path rules. With a collection group, the document path needs at
            // least two segments, the one from getFromEnd with 2 must equal the group, and
            // this.path.h must accept it. When i_2.f(path) holds, the two paths must be equal.
            // Otherwise h must accept the path and it must be exactly one segment longer than
            // this.path.
            if (this.collectionGroup != null) {
                pathMatches = docPath.a.size() >= 2
                        && ((String) StringBuilderHelper.getFromEnd(docPath.a, 2)).equals(this.collectionGroup)
                        && this.path.h(docPath);
            } else if (i_2.f(this.path)) {
                pathMatches = this.path.equals(docPath);
            } else {
                pathMatches = this.path.h(docPath) && this.path.a.size() == docPath.a.size() - 1;
            }

            if (pathMatches) {
                // Every ordered field other than the key must exist in the document
                Iterator orderByIt = this.getNormalizedOrderBy().iterator();
                while (orderByIt.hasNext()) {
                    OrderByItem orderBy = (OrderByItem) orderByIt.next();
                    p_2 fieldPath = orderBy.fieldPath;
                    if (!fieldPath.equals(p_2.b) && doc.f.f(fieldPath) == null) {
                        return false;
                    }
                }

                Iterator filterIt = this.filters.iterator();
                while (filterIt.hasNext()) {
                    if (!((QueryFilter) filterIt.next()).matches(doc)) {
                        return false;
                    }
                }

                Bound start = this.startAt;
                // An inclusive start drops documents that compare above zero, and an exclusive
                // start also drops those at zero. Example: a comparison of 0 passes an inclusive
                // start but fails an exclusive one.
                if (start != null) {
                    int comparison = start.compareToDocument(this.getNormalizedOrderBy(), doc);
                    if (start.inclusive ? comparison > 0 : comparison >= 0) {
                        return false;
                    }
                }

                Bound end = this.endAt;
                // The end bound uses the mirror rule: an inclusive end keeps comparisons of zero
                // or more, and an exclusive end keeps only positive ones.
                if (end != null) {
                    int comparison = end.compareToDocument(this.getNormalizedOrderBy(), doc);
                    return end.inclusive ? comparison >= 0 : comparison > 0;
                }

                return true;
            }
        }

        return false;
    }

    /**
     * Built once from the normalized orderings and then reused, which keeps equals and hashCode
     * stable across calls.
     */
    public final synchronized QueryTarget getTarget() {
        if (this.target == null) {
            this.target = this.toTarget(this.getNormalizedOrderBy());
        }

        return this.target;
    }

    /**
     * Limit-to-first passes everything through unchanged. Otherwise each direction is flipped,
     * endAt becomes the new start and startAt becomes the new end, each keeping its inclusive
     * flag. Example: [a ASC, p_2.b ASC] with startAt S and endAt E becomes [a DESC, p_2.b DESC],
     * starting from E and ending at S.
     */
    public final synchronized QueryTarget toTarget(List orderBys) {
        QueryTarget result;
        if (this.limitType == Query$LimitType.LIMIT_TO_FIRST) {
            result = new QueryTarget(this.path, this.collectionGroup, this.filters, orderBys, this.limit, this.startAt, this.endAt);
        } else {
            // Limit to last: flip every ordering and swap the bounds
            ArrayList flippedOrderBys = new ArrayList();
            Iterator orderByIt = orderBys.iterator();

            while (orderByIt.hasNext()) {
                OrderByItem orderBy = (OrderByItem) orderByIt.next();
                OrderBy$Direction flippedDirection;
                if (orderBy.direction == OrderBy$Direction.DESCENDING) {
                    flippedDirection = OrderBy$Direction.ASCENDING;
                } else {
                    flippedDirection = OrderBy$Direction.DESCENDING;
                }

                flippedOrderBys.add(OrderByItem.create(flippedDirection, orderBy.fieldPath));
            }

            Bound end = this.endAt;
            Bound newStart;
            if (end != null) {
                // New Bound objects copy the position and inclusive flag, so this query's own
                // bounds are left untouched.
                newStart = new Bound(end.position, end.inclusive);
            } else {
                newStart = null;
            }

            Bound start = this.startAt;
            Bound newEnd;
            if (start != null) {
                newEnd = new Bound(start.position, start.inclusive);
            } else {
                newEnd = null;
            }

            result = new QueryTarget(this.path, this.collectionGroup, this.filters, flippedOrderBys, this.limit, newStart, newEnd);
        }

        return result;
    }
}
