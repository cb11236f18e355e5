/*
 * Builds a lookup table, indexed by AppVariants ordinal, where ZWD maps to case 1 and every other
 * variant stays 0.
 */
package pl.fenlalia.gjd.fragment;

import pl.fenlalia.gjd.utils.AppVariants;

public abstract class AppVariantSwitchMap {
    public static final int[] $SwitchMap$pl$locon$gjd$utils$AppVariants;

    static {
        int[] iArr = new int[AppVariants.values().length];
        // If ZWD is missing at run time, the error is swallowed and the table stays all zeros.
        try {
            iArr[AppVariants.ZWD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$pl$locon$gjd$utils$AppVariants = iArr;
    }
}
