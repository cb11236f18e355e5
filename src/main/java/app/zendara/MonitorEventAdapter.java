/*
 * Implements the listener by holding one panel config and returning that same instance from
 * getMonitor; a null config comes back as null.
 */
package app.zendara;

import app.health2.HealthCardInfoPanelConfig;

public final class MonitorEventAdapter implements MonitorEventListener {

    public final HealthCardInfoPanelConfig monitor;

    public MonitorEventAdapter(HealthCardInfoPanelConfig healthCardInfoPanelConfig) {
        this.monitor = healthCardInfoPanelConfig;
    }

    @Override
    public HealthCardInfoPanelConfig getMonitor() {
        return monitor;
    }
}
