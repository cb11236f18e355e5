/*
 * Has a single get method returning an H4.o_2 value.
 */
package app.queue;

public interface ValueSupplier {
    H4.o_2 get();
}
