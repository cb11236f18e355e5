/*
 * Singleton splash event with name "launch_next" and no label.
 */
package app.events;

public final class LaunchNextEvent extends SplashEvent {
    public static final LaunchNextEvent INSTANCE = new LaunchNextEvent();

    private LaunchNextEvent() {
        super("launch_next", null);
    }
}
