/*
 * Queue contract offering offer, poll, isEmpty and clear on untyped values.
 */
package app.queue;

public interface TaskQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object value);

    Object poll();
}
