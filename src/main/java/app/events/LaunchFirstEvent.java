/*
 * Singleton splash event with name "launch_first" and no label.
 */
package app.events;

public final class LaunchFirstEvent extends SplashEvent {
    public static final LaunchFirstEvent INSTANCE = new LaunchFirstEvent();

    private LaunchFirstEvent() {
        super("launch_first", null);
    }
}
