/*
 * Lazily applies a MapSequence's transform to each source element as it is requested. hasNext
 * delegates straight to the source, so the output has exactly as many elements as the input.
 */
package app.sequence;

import java.util.Iterator;

import markers.ReadOnlyMarker;

public final class MapIterator implements Iterator, ReadOnlyMarker {
    public final Iterator source;
    public final MapSequence transform;

    public MapIterator(MapSequence sequence) {
        this.transform = sequence;
        this.source = sequence.sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        // The transform runs once for each next call.
        return this.transform.transform.invoke(this.source.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
