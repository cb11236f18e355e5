/*
 * Stateless singleton ArcSettingsChanger that declares no members of its own.
 */
package app.dashboard.healthcard;

public final class NoOpDashboardListener implements ArcSettingsChanger {
    public static final NoOpDashboardListener INSTANCE = new NoOpDashboardListener();

    private NoOpDashboardListener() {
    }
}
