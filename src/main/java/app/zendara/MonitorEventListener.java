package app.zendara;

import app.health2.HealthCardInfoPanelConfig;

/**
 * Gives the health card's info panels (title and description a screen shows above its content); null until the
 * configuration is known.
 */
public interface MonitorEventListener {
    HealthCardInfoPanelConfig getMonitor();
}
