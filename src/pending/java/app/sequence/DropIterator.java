/*
 * Iterates a DropSequence's source after discarding its first count elements. The discarding
 * happens lazily, on the first call to hasNext or next.
 */
package app.sequence;

import java.util.Iterator;

import markers.ReadOnlyMarker;

public final class DropIterator implements Iterator, ReadOnlyMarker {
    public final Iterator source;
    public int toSkip;

    public DropIterator(DropSequence sequence) {
        this.source = sequence.sequence.iterator();
        this.toSkip = sequence.count;
    }

    @Override
    public final boolean hasNext() {
        // toSkip reaches 0 and stays there, so later calls skip nothing. With count 2 over a, b,
        // c, only c is returned.
        while (this.toSkip > 0 && this.source.hasNext()) {
            this.source.next();
            --this.toSkip;
        }
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        while (this.toSkip > 0 && this.source.hasNext()) {
            this.source.next();
            --this.toSkip;
        }
        return this.source.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
