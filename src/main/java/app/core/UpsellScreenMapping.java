/*
 * Class loading fills a table indexed by UpsellScreen ordinal, with 1 for ZONE_LIST and 0 for
 * every other constant.
 */
package app.core;

import pl.fenlalia.gjd.enums.UpsellScreen;

// Maps UpsellScreen constants to switch case indexes.
public abstract class UpsellScreenMapping {
    public static final int[] $SwitchMap$pl$locon$gjd$enums$UpsellScreen = new int[UpsellScreen.values().length];

    static {
        try {
            $SwitchMap$pl$locon$gjd$enums$UpsellScreen[UpsellScreen.ZONE_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
