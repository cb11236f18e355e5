/*
 * Gson payload pairing a device id with its type string, under the keys "deviceId" and "type".
 */
package pl.fenlalia.tracker.beans;

import com.google.gson.annotations.SerializedName;

public final class DeviceTypeInfo {
    @SerializedName("deviceId")
    private long deviceId;
    @SerializedName("type")
    private String deviceType;

    public DeviceTypeInfo(long deviceId, String deviceType) {
        // Stores the absolute value, so -42 becomes 42. Long.MIN_VALUE stays negative.
        this.deviceId = Math.abs(deviceId);
        this.deviceType = deviceType;
    }
}
