/*
 * Stateless DashboardViewState singleton, and INSTANCE is its only value because the constructor
 * is private.
 */
package app.healthcard.dashboard;

public final class StrategyB implements DashboardViewState {
    public static final StrategyB INSTANCE = new StrategyB();
    private StrategyB() {}
}
