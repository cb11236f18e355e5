/*
 * Single shared FirstDestination value, and the private constructor keeps INSTANCE the only one.
 */
package app.galvetro.state;

public final class FirstDestination implements Destination {
    public static final FirstDestination INSTANCE = new FirstDestination();
    private FirstDestination() {}
}
