/*
 * Gives int codes to the states of location permission and provider availability, running from
 * full access to neither GPS nor network.
 */
package pl.fenlalia.gjd.enums;

public enum LocationServicesAccess {
    FULL_ACCESS(0),
    ONLY_FOREGROUND(1),
    NO_ACCESS(2),
    NO_ACCESS_TO_GPS(3),
    NO_ACCESS_TO_NETWORK(4),
    NO_ACCESS_TO_GPS_AND_NETWORK(5),
    NO_GPS(6),
    NO_NETWORK(7),
    NO_GPS_AND_NETWORK(8);

    int code;

    LocationServicesAccess(final int code) {
        this.code = code;
    }
    /**
     * Returns null both for a null code and for any code outside 0 to 8.
     */
    public static LocationServicesAccess getByCode(final Integer code) {
        if (code != null) {
            for (final LocationServicesAccess item : LocationServicesAccess.values()) {
                if (item.getCode() == code)
                    return item;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }
}
