/*
 * Stateless DashboardViewState singleton, and INSTANCE is its only value because the constructor
 * is private.
 */
package app.healthcard.dashboard;

public final class StrategyA implements DashboardViewState {
    public static final StrategyA INSTANCE = new StrategyA();
    private StrategyA() {}
}
