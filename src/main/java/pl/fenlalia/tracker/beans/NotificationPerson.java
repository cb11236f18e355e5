/*
 * Notification person with an added label string.
 */
package pl.fenlalia.tracker.beans;

import java.io.Serializable;

public class NotificationPerson extends BaseNotificationPerson implements Serializable {
    public String label;
}
