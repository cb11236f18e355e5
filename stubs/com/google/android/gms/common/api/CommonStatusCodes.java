// Stand-in for Play services, which no registry here serves: status codes.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int RESOLUTION_REQUIRED = 6;
    public static final int NETWORK_ERROR = 7;
    public static final int INTERNAL_ERROR = 8;
    public static final int DEVELOPER_ERROR = 10;
    public static final int ERROR = 13;
    public static final int TIMEOUT = 15;
    public static final int CANCELED = 16;
    public static final int API_NOT_CONNECTED = 17;

    /** The constant's name for a code above, else "unknown status code: N". */
    public static String getStatusCodeString(int statusCode) {
        for (java.lang.reflect.Field f : CommonStatusCodes.class.getFields()) {
            try {
                if (f.getType() == int.class && f.getInt(null) == statusCode) return f.getName();
            } catch (IllegalAccessException ignored) {
            }
        }
        return "unknown status code: " + statusCode;
    }
}
