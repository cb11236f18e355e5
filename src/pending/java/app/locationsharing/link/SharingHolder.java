/*
 * Non-instantiable holder exposing one ShareDeviceDialogCompanion created at class load.
 */
package app.locationsharing.link;

public final class SharingHolder {
    public static final ShareDeviceDialogCompanion actions = new ShareDeviceDialogCompanion(null);

    private SharingHolder() {
    }
}
