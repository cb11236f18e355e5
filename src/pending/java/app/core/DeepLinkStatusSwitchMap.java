/*
 * Fills a table once at class load that maps DeepLinkData$LocalizableStatus ordinals to case
 * numbers: NO_RULES 1, IS_ACTIVE 2, IS_CONFIGURED 3, HAS_PARENTAL 4. Any other constant keeps 0,
 * which a switch over the table treats as unmatched.
 */
package app.core;

import pl.fenlalia.gjd.deeplink.DeepLinkData$LocalizableStatus;

public abstract class DeepLinkStatusSwitchMap {
    public static final int[] $SwitchMap$pl$locon$gjd$deeplink$DeepLinkData$LocalizableStatus;

    static {
        int[] map = new int[DeepLinkData$LocalizableStatus.values().length];
        try {
            // A constant missing at run time throws NoSuchFieldError; catching it per entry leaves
            // only that slot at 0.
            map[DeepLinkData$LocalizableStatus.NO_RULES.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DeepLinkData$LocalizableStatus.IS_ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DeepLinkData$LocalizableStatus.IS_CONFIGURED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DeepLinkData$LocalizableStatus.HAS_PARENTAL.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$pl$locon$gjd$deeplink$DeepLinkData$LocalizableStatus = map;
    }
}
