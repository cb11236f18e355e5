/*
 * Iterates the source taken from range.a, first discarding elements until position equals range.b,
 * then returning elements until position reaches range.c. position counts every source element
 * consumed.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.ReadOnlyMarker;

public final class RangeIterator implements Iterator, ReadOnlyMarker {
    public final Iterator source;
    public int position;
    public final kotlin.sequences.d range;

    public RangeIterator(kotlin.sequences.d range) {
        this.range = range;
        this.source = range.a.iterator();
    }

    @Override
    public final boolean hasNext() {
        // Skip elements before the start index first
        while (this.position < this.range.b && this.source.hasNext()) {
            this.source.next();
            ++this.position;
        }

        // With range.b 1 and range.c 3 over w, x, y, z, w is discarded and x and y are returned,
        // after which this returns false.
        if (this.position >= this.range.c) {
            return false;
        } else {
            return this.source.hasNext();
        }
    }

    @Override
    public final Object next() {
        while (this.position < this.range.b && this.source.hasNext()) {
            this.source.next();
            ++this.position;
        }

        if (this.position >= this.range.c) {
            throw new NoSuchElementException();
        } else {
            // Counting the returned element as well keeps the range.c limit exact.
            ++this.position;
            return this.source.next();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
