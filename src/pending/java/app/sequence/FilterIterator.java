/*
 * Lazily yields the elements of a FilterSequence's source whose predicate result equals
 * filter.expected. It looks one element ahead and caches that element between hasNext and next.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.ReadOnlyMarker;

public final class FilterIterator implements Iterator, ReadOnlyMarker {
    public final Iterator source;
    /**
     * -1 means no look-ahead has happened yet, 1 means nextValue holds the next match, and 0 means
     * the source is exhausted.
     */
    public int state;
    public Object nextValue;
    public final FilterSequence filter;

    public FilterIterator(FilterSequence sequence) {
        this.filter = sequence;
        this.source = sequence.sequence.iterator();
        this.state = -1;
    }

    public final void advance() {
        while (true) {
            if (this.source.hasNext()) {
                Object nextElement = this.source.next();
                FilterSequence filter = this.filter;
                // Comparing with expected lets this class keep either the matches or the
                // non-matches. With an isEven predicate and expected false, the source 1, 2, 3
                // yields 1 and 3.
                boolean predicateResult = ((Boolean) filter.predicate.invoke(nextElement)).booleanValue() == filter.expected;
                if (!predicateResult) continue;

                this.nextValue = nextElement;
                this.state = 1;
                return;
            }

            this.state = 0;
            return;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            this.advance();
        }

        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            this.advance();
        }

        if (this.state == 0) {
            throw new NoSuchElementException();
        } else {
            Object value = this.nextValue;
            // Clearing the cached reference and resetting state to -1 makes the next call look
            // ahead again.
            this.nextValue = null;
            this.state = -1;
            return value;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
