package app.listeners;

import pl.fenlalia.gjd.utils.AppVariants;

/**
 * Switch map from {@link AppVariants} constants to the case indices used by switch statements
 * over app variants.
 */
public abstract class AppVariantSwitchMap {
    public static final int[] $SwitchMap$pl$locon$gjd$utils$AppVariants;

    static {
        int[] map = new int[AppVariants.values().length];
        try {
            // Case indices start at 1. Every other variant stays 0 and takes the default branch.
            map[AppVariants.ZWD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$pl$locon$gjd$utils$AppVariants = map;
    }
}
