package app.sequence;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.contexts.Continuation2;

public abstract class SequenceBuilder {
    /**
     * Both yields take a Continuation2. yieldValue is typed to return a CoroutineSingletons
     * marker.
     */
    public abstract Object yieldAll(Iterator iterator, Continuation2 continuation);

    public abstract CoroutineSingletons yieldValue(Object value, Continuation2 continuation);
}
