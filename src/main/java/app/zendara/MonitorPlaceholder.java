/*
 * Stateless class whose only member is an empty public constructor.
 */
package app.zendara;

public final class MonitorPlaceholder {

    public MonitorPlaceholder() {
    }
}
