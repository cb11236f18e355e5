/*
 * Records whether a notified person comes from the address book or is a mobile station.
 */
package pl.fenlalia.gjd.enums;

public enum NotificationPersonTypeEnum {
    ADDRESS_BOOK(0),
    /**
     * Mobile station
     */
    MOBILE_STATION(1);

    private final int code;

    NotificationPersonTypeEnum(int code) {
        this.code = code;
    }

    /**
     * Only 0 and 1 resolve, and any other code returns null.
     */
    public static NotificationPersonTypeEnum getByCode(int code) {
        for (NotificationPersonTypeEnum item : NotificationPersonTypeEnum.values()) {
            if (item.code == code)
                return item;
        }
        return null;
    }

    public int getCode() {
        return code;
    }
}
