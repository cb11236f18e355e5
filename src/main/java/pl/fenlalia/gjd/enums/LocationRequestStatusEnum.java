package pl.fenlalia.gjd.enums;

/**
 * Codes run 0 to 10 in declaration order. The numeric code, not the ordinal, identifies a status.
 */
public enum LocationRequestStatusEnum {
    /**
     * finished unsuccessful
     */
    FINISHED_UNSUCCESSFUL(0),
    /**
     * located and waiting for async result
     */
    LOCATED_WAITING_ASYNC(1),
    /**
     * located and final results
     */
    LOCATED_FINAL_LOCATION(2),
    /**
     * waiting for async result
     */
    WAITING_ASYNC(3),
    /**
     * rejected - no location agree
     */
    REJECTED_NO_LOCATION_AGREE(4),
    /**
     * rejected - no safe family package
     */
    REJECTED_NO_SAFE_FAMILY_PACKAGE(5),
    /**
     * rejected - child has no app
     */
    REJECTED_CHILD_HAS_NO_APP(6),
    /**
     * rejected - child has old app
     */
    REJECTED_CHILD_HAS_OLD_APP(7),
    /**
     * rejected - no enough tokens
     */
    REJECTED_NOT_ENOUGH_TOKENS(8),
    /**
     * rejected - temporarily blocked
     */
    REJECTED_GSM_LOCATION_TEMPORALLY_BLOCKED(9),

    PENDING(10);

    private final int code;

    LocationRequestStatusEnum(final int code) {
        this.code = code;
    }

    /**
     * Returns null for any code outside 0 to 10.
     */
    public static LocationRequestStatusEnum getByCode(final int code) {
        for (final LocationRequestStatusEnum item : LocationRequestStatusEnum.values()) {
            if (item.getCode() == code)
                return item;
        }
        return null;
    }

    public int getCode() {
        return code;
    }
}
