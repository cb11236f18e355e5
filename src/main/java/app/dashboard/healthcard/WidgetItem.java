/*
 * Dashboard widget that reports its HealthCardWidgetType and can be expanded or collapsed.
 */
package app.dashboard.healthcard;

import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType;

public interface WidgetItem {
    HealthCardWidgetType getType();

    void setExpanded(boolean z);
}
