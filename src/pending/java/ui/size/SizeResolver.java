package ui.size;

import coroutines.contexts.Continuation2;

/**
 * Resolves a size.
 */
public interface SizeResolver {
    /**
     * Resolves the size, using the given continuation.
     */
    Object resolve(Continuation2 completion);
}
