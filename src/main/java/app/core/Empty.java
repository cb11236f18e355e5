/*
 * Final class with only an explicit public no-argument constructor.
 */
package app.core;

public final class Empty {
    public Empty() {
    }
}
