/*
 * Serializable holder for a person to notify: id, phone, name, email and type. All fields are
 * public and may be null.
 */
package pl.fenlalia.tracker.beans;

import java.io.Serializable;

import pl.fenlalia.gjd.enums.NotificationPersonTypeEnum;

public class BaseNotificationPerson implements Serializable {
    public Long personId;
    public String phoneNumber;
    public String name;
    public String email;
    public NotificationPersonTypeEnum personType;
}
