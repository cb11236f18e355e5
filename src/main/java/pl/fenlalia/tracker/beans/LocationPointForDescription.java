package pl.fenlalia.tracker.beans;

import android.content.Context;
import android.view.View;

import markers.MarkerDescriptor;

public abstract class LocationPointForDescription extends LocationPoint implements MarkerDescriptor {

    @Override
    public final View getContentView(Context context) {
        return null;
    }

    public enum LocationInitType{
        /**
         * Codes are explicit rather than ordinals, so reordering the constants keeps their codes.
         */
        CHILD_LOC_ON_DEMAND(0), CHILD_EVENT(1), CAR_LOC_ON_DEMAND(2), CAR_ALARM_GAURD(3), CAR_ALARM_SPEED(4);

        /**
         * Numeric code of location initiation type
         */
        private final int code;

        LocationInitType(int code) {
            this.code = code;
        }

        /**
         * Returns {@link LocationInitType} by numeric code.
         *
         * @param code Numeric code
         * @return {@link LocationInitType} matching the code or null if not found.
         */
        public static LocationInitType getByCode(int code) {
            // Linear scan; each code is unique, so the first match is the only one.
            for (LocationInitType type : LocationInitType.values()) {
                if (type.getCode() == code) {
                    return type;
                }
            }
            return null;
        }

        /**
         * @return Numeric code for given location type value.
         */
        public int getCode() {
            return code;
        }
    }
}
