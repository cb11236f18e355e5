/*
 * Returns an H4.e from getSource and declares nothing else.
 */
package app.queue;

public interface SourceProvider {
    H4.e getSource();
}
