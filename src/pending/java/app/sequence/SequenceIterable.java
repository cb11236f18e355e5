/*
 * Adapts a Sequence to Iterable so that it works in for-each loops. Each iterator() call is
 * delegated straight to the wrapped sequence.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

import markers.ReadOnlyMarker;

public final class SequenceIterable implements Iterable, ReadOnlyMarker {
    public final Sequence sequence;

    public SequenceIterable(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator iterator() {
        return this.sequence.iterator();
    }
}
