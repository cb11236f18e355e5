/*
 * Supplies a holder as an RxJava Maybe, emitting at most one value.
 */
package app.queue;

import io.reactivex.Maybe;

public interface HolderProvider {
    Maybe getHolder();
}
