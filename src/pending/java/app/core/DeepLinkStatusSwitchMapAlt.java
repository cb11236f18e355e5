/*
 * Builds the same status-to-case table as DeepLinkStatusSwitchMap, with the same four numbers. A
 * switch that reads this class gets identical results.
 */
package app.core;

import pl.fenlalia.gjd.deeplink.DeepLinkData$LocalizableStatus;

public abstract class DeepLinkStatusSwitchMapAlt {
    public static final int[] $SwitchMap$pl$locon$gjd$deeplink$DeepLinkData$LocalizableStatus;

    static {
        int[] map = new int[DeepLinkData$LocalizableStatus.values().length];
        try {
            // Each entry has its own catch, so one absent status can't stop the later assignments.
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
        // The field is assigned only after every entry is set, so readers never see a half-filled
        // table.
        $SwitchMap$pl$locon$gjd$deeplink$DeepLinkData$LocalizableStatus = map;
    }
}
