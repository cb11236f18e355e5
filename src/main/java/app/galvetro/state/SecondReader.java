/*
 * Single shared SecondReader value, and the private constructor keeps INSTANCE the only one.
 */
package app.galvetro.state;

public final class SecondReader implements Reader {
    public static final SecondReader INSTANCE = new SecondReader();
    private SecondReader() {}
}
