/*
 * Maps UpsellSchema action-type ordinals to the case numbers used in UpsellButtonClickListener's
 * switch: CLOSE_POPUP 1, SEND_SMS_MESSAGE 2, ACTIVATE_SUBSCRIPTION 3. Unlisted constants keep 0.
 */
package app.core;

import pl.fenlalia.tracker.beans.UpsellSchema;

public abstract class UpsellActionSwitchMap {
    public static final int[] $SwitchMap$pl$locon$gjd$beans$UpsellSchema$Action$ActionType = new int[UpsellSchema.Action.ActionType.values().length];

    static {
        try {
            // A constant missing at run time throws NoSuchFieldError, which is swallowed so the
            // other entries still fill.
            $SwitchMap$pl$locon$gjd$beans$UpsellSchema$Action$ActionType[UpsellSchema.Action.ActionType.CLOSE_POPUP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$pl$locon$gjd$beans$UpsellSchema$Action$ActionType[UpsellSchema.Action.ActionType.SEND_SMS_MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$pl$locon$gjd$beans$UpsellSchema$Action$ActionType[UpsellSchema.Action.ActionType.ACTIVATE_SUBSCRIPTION.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
