/*
 * Numbers each source a location can come from and links each one to a string resource for its
 * display name.
 */
package pl.fenlalia.gjd.enums;

import pl.fenlalia.gjd.R;

/**
 * Source of localization
 */
public enum LocationType {
    /**
     * user plan
     */
    LOCATION_FROM_PLAN(0, R.string.location_from_plan),
    /**
     * alarm
     */
    LOCATION_FROM_ALERT(1, R.string.location_from_alert),
    LOCATION_FROM_EVENT_LOCATOR(2, R.string.location_from_event_locator),
    /**
     * user demand
     */
    LOCATION_FROM_USER_DEMAND(3, R.string.location_from_user_demand),
    /**
     * from phone call from child
     */
    LOCATION_FROM_PHONE_CALL_FROM_CHILD(4, R.string.location_from_phone_call_from_child),
    /**
     * from phone call to child
     */
    LOCATION_FROM_PHONE_CALL_TO_CHILD(5, R.string.location_from_phone_call_to_child);

    private final int code;
    private final int nameStringResId;

    LocationType(final int code, final int nameStringResId) {
        this.code = code;
        this.nameStringResId = nameStringResId;
    }

    /**
     * A null code maps to LOCATION_FROM_PLAN, but a non-null code with no match, such as 6,
     * returns null.
     */
    public static LocationType getByCode(final Integer code) {
        if (code == null) {
            return LOCATION_FROM_PLAN;
        } else {
            for (final LocationType item : LocationType.values()) {
                // code is unboxed here, and the null branch above keeps the unboxing from
                // throwing.
                if (item.code == code)
                    return item;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public int getNameStringResId() { return nameStringResId; }
}
