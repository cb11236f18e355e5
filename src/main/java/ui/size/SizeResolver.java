package ui.size;

import kotlin.coroutines.Continuation;

/**
 * Resolves a size.
 */
public interface SizeResolver {
    /**
     * Resolves the size, using the given continuation.
     */
    Object resolve(Continuation completion);
}
