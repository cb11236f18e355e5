/*
 * A Sequence that also declares take and drop by a count, each returning a Sequence.
 */
package app.sequence;

import kotlin.sequences.Sequence;

public interface CountedSequence extends Sequence {
    Sequence take(int count);

    Sequence drop(int count);
}
