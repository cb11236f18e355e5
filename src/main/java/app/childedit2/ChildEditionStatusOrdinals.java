/*
 * Fills a table indexed by ChildEditResponse.ChildEditionStatus ordinal, once during class
 * initialization. CHILD_EDITION_STATUS_OK gives 1, CHILD_EXISTS 2, WRONG_OPERATOR 3 and
 * SMART_WATCH_NUMBER 4, and any other status gives 0.
 */
package app.childedit2;

import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse;

/**
 * Lookup table from ChildEditionStatus ordinals to switch case indices.
 */
public abstract class ChildEditionStatusOrdinals {
    public static final int[] $SwitchMap$pl$locon$gjd$server$communication$frames$response$ChildEditResponse$ChildEditionStatus;

    static {
        // Sized to the enum's constant count so every ordinal is a valid index, and unlisted slots
        // keep the default 0.
        int[] mapping = new int[ChildEditResponse.ChildEditionStatus.values().length];
        try {
            // Each store has its own try, so a constant missing at run time leaves only its own
            // slot at 0.
            mapping[ChildEditResponse.ChildEditionStatus.CHILD_EDITION_STATUS_OK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ChildEditResponse.ChildEditionStatus.CHILD_EDITION_STATUS_CHILD_EXISTS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ChildEditResponse.ChildEditionStatus.CHILD_EDITION_STATUS_WRONG_OPERATOR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ChildEditResponse.ChildEditionStatus.CHILD_EDITION_STATUS_SMART_WATCH_NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$pl$locon$gjd$server$communication$frames$response$ChildEditResponse$ChildEditionStatus = mapping;
    }
}
