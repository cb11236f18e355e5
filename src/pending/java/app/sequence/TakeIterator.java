/*
 * Returns at most sequence.b elements from the iterator of sequence.a, counting down remaining on
 * each next. With 2 over x, y, z, it yields x and y.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.ReadOnlyMarker;

public final class TakeIterator implements Iterator, ReadOnlyMarker {
    public int remaining;
    public final Iterator source;

    public TakeIterator(kotlin.sequences.e sequence) {
        this.remaining = sequence.b;
        this.source = sequence.a.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.remaining > 0 && this.source.hasNext();
    }

    @Override
    public final Object next() {
        // Only the counter is checked here. While it is above 0, the source's own next decides
        // what is thrown if the source is exhausted.
        if (this.remaining == 0) {
            throw new NoSuchElementException();
        } else {
            --this.remaining;
            return this.source.next();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
