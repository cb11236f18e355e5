/*
 * Single shared FirstReader value, and the private constructor keeps INSTANCE the only one.
 */
package app.galvetro.state;

public final class FirstReader implements Reader {
    public static final FirstReader INSTANCE = new FirstReader();
    private FirstReader() {}
}
