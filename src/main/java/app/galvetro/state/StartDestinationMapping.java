/*
 * Builds a lookup from StartDestination ordinals to small case numbers for switch statements:
 * SETTINGS maps to 1, HOW_TO_LOCALIZE_MY_PHONE_INTRO maps to 2, and every other constant stays 0.
 */
package app.galvetro.state;

import pl.fenlalia.gjd.galveTro.navigation.StartDestination;

public abstract class StartDestinationMapping {
    public static final int[] $SwitchMap$pl$locon$gjd$galveTro$navigation$StartDestination;

    static {
        int[] is = new int[StartDestination.values().length];
        // Catching NoSuchFieldError means a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            is[StartDestination.SETTINGS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[StartDestination.HOW_TO_LOCALIZE_MY_PHONE_INTRO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$pl$locon$gjd$galveTro$navigation$StartDestination = is;
    }
}
