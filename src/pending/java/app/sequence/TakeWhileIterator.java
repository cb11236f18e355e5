/*
 * Yields source elements while the TakeWhileSequence predicate holds, looking one element ahead
 * and caching it between hasNext and next. The first element that fails the predicate ends
 * iteration for good.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.ReadOnlyMarker;

public final class TakeWhileIterator implements Iterator, ReadOnlyMarker {
    public final Iterator source;
    public int state;
    public Object nextValue;
    public final TakeWhileSequence predicate;

    public TakeWhileIterator(TakeWhileSequence sequence) {
        this.predicate = sequence;
        this.source = sequence.sequence.iterator();
        this.state = -1;
    }

    public final void advance() {
        if (this.source.hasNext()) {
            Object nextElement = this.source.next();
            TakeWhileSequence takeWhileSequence = this.predicate;

            // A failing element has already been consumed from the source and is dropped. Over 1,
            // 2, 5, 3 with a below-4 test, 1 and 2 come out, 5 is lost and 3 is never reached.
            if ((Boolean) takeWhileSequence.predicate.invoke(nextElement)) {
                this.state = 1;
                this.nextValue = nextElement;
                return;
            }
        }

        // State 0 is never reset, so advance is not called again after the first failure.
        this.state = 0;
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
