/*
 * A Sequence that passes its stored two-argument generator function to
 * GeneratorIteratorFactory.create on each iterator() call and returns the iterator built.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class GeneratorSequence implements Sequence {
    public final Function2 generator;

    public GeneratorSequence(Function2 generator) {
        this.generator = generator;
    }

    @Override
    public final Iterator iterator() {
        return GeneratorIteratorFactory.create(this.generator);
    }
}
