/*
 * Single shared SecondDestination value, and the private constructor keeps INSTANCE the only one.
 */
package app.galvetro.state;

public final class SecondDestination implements Destination {
    public static final SecondDestination INSTANCE = new SecondDestination();
    private SecondDestination() {}
}
