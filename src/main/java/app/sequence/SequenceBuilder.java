package app.sequence;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public abstract class SequenceBuilder {
    /**
     * Both yields take a Continuation. yieldValue is typed to return a CoroutineSingletons
     * marker.
     */
    public abstract Object yieldAll(Iterator iterator, Continuation continuation);

    public abstract CoroutineSingletons yieldValue(Object value, Continuation continuation);
}
