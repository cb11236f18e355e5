/*
 * Extends H4.h_2 with a matches predicate over any value.
 */
package app.queue;

public interface Matcher2 extends H4.h_2 {
    boolean matches(Object value);
}
