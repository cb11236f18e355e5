/*
 * Maps each MakePhotoRemotelyResponse.Status ordinal to a fixed case number: SUCCESS to 1, WAITING
 * to 2 and ERROR to 3. The array has one slot per enum value, and any slot not set here stays 0.
 */
package app.listeners;

import pl.fenlalia.gjd.server.communication.frames.response.MakePhotoRemotelyResponse;

public /* synthetic */ abstract class MakePhotoStatusSwitchMap {
    public static final int[] $SwitchMap$pl$locon$gjd$server$communication$frames$response$MakePhotoRemotelyResponse$Status;

    static {
        int[] iArr = new int[MakePhotoRemotelyResponse.Status.values().length];
        // Each lookup sits in its own try, so a constant that is missing at run time leaves its
        // slot at 0 and the class still initializes.
        try {
            iArr[MakePhotoRemotelyResponse.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MakePhotoRemotelyResponse.Status.WAITING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MakePhotoRemotelyResponse.Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$pl$locon$gjd$server$communication$frames$response$MakePhotoRemotelyResponse$Status = iArr;
    }
}
