/*
 * Event notification that adds an alert type and an active flag.
 */
package pl.fenlalia.tracker.beans;

import pl.fenlalia.gjd.enums.AlertType;

public class NotificationRegistryItem extends BaseEventNotification {
    public AlertType alertType;
    public boolean active;
}
