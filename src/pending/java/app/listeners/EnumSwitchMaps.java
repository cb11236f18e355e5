/*
 * Builds three lookup tables at class load, one each for Constants.FormAccess,
 * LocationRequestStatusEnum and AlertType. Each table has one slot per constant of its enum,
 * indexed by ordinal(). Every listed constant gets a small fixed case number starting at 1, and
 * slots for constants not listed keep the default 0. Because lookups go through ordinal(), the
 * case numbers stay the same if an enum's constants are reordered.
 */
package app.listeners;

import pl.fenlalia.gjd.Constants;
import pl.fenlalia.gjd.enums.AlertType;
import pl.fenlalia.gjd.enums.LocationRequestStatusEnum;

public abstract class EnumSwitchMaps {
    /**
     * The FormAccess table is sized from values().length at load time, so it has a slot for every
     * constant present then. ALL, GPS_DEVICES_ONLY and CHILD_ONLY get 1, 2 and 3.
     */
    public static final int[] $SwitchMap$pl$locon$gjd$Constants$FormAccess = new int[Constants.FormAccess.values().length];
    public static final int[] $SwitchMap$pl$locon$gjd$enums$LocationRequestStatusEnum;
    public static final int[] $SwitchMap$pl$locon$gjd$enums$AlertType;

    static {
        // Each assignment sits in its own try block. A constant missing at run time throws
        // NoSuchFieldError for that entry only, so the entry stays 0 and the remaining assignments
        // still run.
        try {
            $SwitchMap$pl$locon$gjd$Constants$FormAccess[Constants.FormAccess.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$pl$locon$gjd$Constants$FormAccess[Constants.FormAccess.GPS_DEVICES_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$pl$locon$gjd$Constants$FormAccess[Constants.FormAccess.CHILD_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        // LocationRequestStatusEnum gets the numbers 1 to 11 in the order below, from
        // LOCATED_FINAL_LOCATION to REJECTED_GSM_LOCATION_TEMPORALLY_BLOCKED. Example: if PENDING
        // has ordinal 6, slot 6 holds 4.
        int[] iArr = new int[LocationRequestStatusEnum.values().length];
        $SwitchMap$pl$locon$gjd$enums$LocationRequestStatusEnum = iArr;
        try {
            iArr[LocationRequestStatusEnum.LOCATED_FINAL_LOCATION.ordinal()] = 1;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$LocationRequestStatusEnum[LocationRequestStatusEnum.LOCATED_WAITING_ASYNC.ordinal()] = 2;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$LocationRequestStatusEnum[LocationRequestStatusEnum.WAITING_ASYNC.ordinal()] = 3;
        } catch (NoSuchFieldError e6) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$LocationRequestStatusEnum[LocationRequestStatusEnum.PENDING.ordinal()] = 4;
        } catch (NoSuchFieldError e7) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$LocationRequestStatusEnum[LocationRequestStatusEnum.FINISHED_UNSUCCESSFUL.ordinal()] = 5;
        } catch (NoSuchFieldError e8) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$LocationRequestStatusEnum[LocationRequestStatusEnum.REJECTED_CHILD_HAS_NO_APP.ordinal()] = 6;
        } catch (NoSuchFieldError e9) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$LocationRequestStatusEnum[LocationRequestStatusEnum.REJECTED_CHILD_HAS_OLD_APP.ordinal()] = 7;
        } catch (NoSuchFieldError e10) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$LocationRequestStatusEnum[LocationRequestStatusEnum.REJECTED_NO_SAFE_FAMILY_PACKAGE.ordinal()] = 8;
        } catch (NoSuchFieldError e11) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$LocationRequestStatusEnum[LocationRequestStatusEnum.REJECTED_NO_LOCATION_AGREE.ordinal()] = 9;
        } catch (NoSuchFieldError e12) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$LocationRequestStatusEnum[LocationRequestStatusEnum.REJECTED_NOT_ENOUGH_TOKENS.ordinal()] = 10;
        } catch (NoSuchFieldError e13) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$LocationRequestStatusEnum[LocationRequestStatusEnum.REJECTED_GSM_LOCATION_TEMPORALLY_BLOCKED.ordinal()] = 11;
        } catch (NoSuchFieldError e14) {
        }
        // AlertType gets 1 to 8 for OK through REMOVE_FROM_HAND. Any other AlertType, such as
        // TRACKER_MOVEMENT, reads 0.
        int[] iArr2 = new int[AlertType.values().length];
        $SwitchMap$pl$locon$gjd$enums$AlertType = iArr2;
        try {
            iArr2[AlertType.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e15) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$AlertType[AlertType.NEED.ordinal()] = 2;
        } catch (NoSuchFieldError e16) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$AlertType[AlertType.SOS.ordinal()] = 3;
        } catch (NoSuchFieldError e17) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$AlertType[AlertType.TRACKER_SOS.ordinal()] = 4;
        } catch (NoSuchFieldError e18) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$AlertType[AlertType.LOW_BATTERY.ordinal()] = 5;
        } catch (NoSuchFieldError e19) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$AlertType[AlertType.FALL_DOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e20) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$AlertType[AlertType.NOT_WEARING.ordinal()] = 7;
        } catch (NoSuchFieldError e21) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$AlertType[AlertType.REMOVE_FROM_HAND.ordinal()] = 8;
        } catch (NoSuchFieldError e22) {
        }
    }
}
