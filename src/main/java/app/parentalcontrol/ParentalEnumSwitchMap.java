/*
 * Maps the ordinals of the Type and Status enums to fixed case numbers starting at 1, so code that
 * switches on these enums can branch on small integers that stay the same whatever the constant
 * order. Each array is sized from values().length, and any constant not listed keeps the entry 0.
 */
package app.parentalcontrol;

import pl.fenlalia.gjd.parentalControl.domain.Status;
import pl.fenlalia.gjd.parentalControl.domain.Type;

public abstract class ParentalEnumSwitchMap {
    public static final int[] $SwitchMap$pl$locon$gjd$parentalControl$domain$Type = new int[Type.values().length];
    public static final int[] $SwitchMap$pl$locon$gjd$parentalControl$domain$Status;

    static {
        // Each assignment has its own try, so a constant absent from the enum at run time leaves
        // only its own slot at 0 instead of failing the static initialization of the class.
        try {
            $SwitchMap$pl$locon$gjd$parentalControl$domain$Type[Type.MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$pl$locon$gjd$parentalControl$domain$Type[Type.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$pl$locon$gjd$parentalControl$domain$Type[Type.LINK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Example: if NOT_ACTIVE were the first Status constant, index 0 of this array would hold
        // 2 and NO_DATA's slot would hold 6.
        $SwitchMap$pl$locon$gjd$parentalControl$domain$Status = new int[Status.values().length];
        try {
            $SwitchMap$pl$locon$gjd$parentalControl$domain$Status[Status.ACTIVE_AND_CONFIGURED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$pl$locon$gjd$parentalControl$domain$Status[Status.NOT_ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$pl$locon$gjd$parentalControl$domain$Status[Status.OTHER_OWNER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$pl$locon$gjd$parentalControl$domain$Status[Status.NOT_CONFIGURED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$pl$locon$gjd$parentalControl$domain$Status[Status.PROTECTION_OFF.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$pl$locon$gjd$parentalControl$domain$Status[Status.NO_DATA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
