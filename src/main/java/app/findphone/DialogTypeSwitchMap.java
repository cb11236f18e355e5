/*
 * Builds, once at class load, a table from each RequestInfoDialogType constant's ordinal to a
 * fixed case number from 1 to 4, for switch statements over that enum. Each slot is filled in its
 * own try block, so a constant missing at run time leaves its slot at 0 rather than failing class
 * initialization.
 */
package app.findphone;

import pl.fenlalia.gjd.galveTro.dialog.RequestInfoDialogType;

// Maps each dialog type's ordinal to its switch case index
public abstract class DialogTypeSwitchMap {
    public static final int[] $SwitchMap$pl$locon$gjd$galveTro$dialog$RequestInfoDialogType;

    static {
        // Sized to the enum's current constant count, so constants not listed below keep 0, which
        // matches no case.
        int[] ordinals = new int[RequestInfoDialogType.values().length];
        try {
            ordinals[RequestInfoDialogType.ACCESS_FINE_LOCATION_TYPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RequestInfoDialogType.ACCESS_REJECTED_FINE_LOCATION_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RequestInfoDialogType.ACCESS_BACKGROUND_LOCATION_TYPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RequestInfoDialogType.BATTERY_OPTIMIZATIONS_TYPE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The array is stored in the public field only after every slot has been filled.
        $SwitchMap$pl$locon$gjd$galveTro$dialog$RequestInfoDialogType = ordinals;
    }
}
