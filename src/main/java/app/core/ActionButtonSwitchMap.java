/*
 * Fills a table, once at class initialization, that maps each ActionButtonType ordinal to a fixed
 * case number: CALL 1, CLOSE 2, URL 3, DEEPLINK 4. A switch can then use these numbers whatever
 * the enum's declaration order.
 */
package app.core;

import pl.fenlalia.gjd.utils.ActionButtonType;

public abstract class ActionButtonSwitchMap {
    public static final int[] $SwitchMap$pl$locon$gjd$utils$ActionButtonType;

    static {
        int[] map = new int[ActionButtonType.values().length];
        try {
            // If a constant is absent from ActionButtonType at run time, NoSuchFieldError is
            // swallowed, that slot stays 0 and the remaining entries are still filled.
            map[ActionButtonType.CALL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ActionButtonType.CLOSE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ActionButtonType.URL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ActionButtonType.DEEPLINK.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$pl$locon$gjd$utils$ActionButtonType = map;
    }
}
