/*
 * Builds a table from UpsellScreen ordinals to small case numbers once, when the class is
 * initialized. The array has one slot per enum constant; nineteen listed constants get 1 through
 * 19, and any other constant's slot stays 0. Each assignment sits in its own try, so a constant
 * missing from the UpsellScreen class at run time is skipped and the rest of the table is still
 * filled.
 */
package app.upsell;

import pl.fenlalia.gjd.enums.UpsellScreen;

public abstract class UpsellScreenOrdinalMap {

    /**
     * Read as table[screen.ordinal()]; for example, ZONE_ADD's slot holds 1 and
     * NOTIFICATIONS_SOS's holds 19, while an unlisted constant reads 0. The array is sized from
     * values().length, so every ordinal is in range.
     */
    public static final int[] $SwitchMap$pl$locon$gjd$enums$UpsellScreen = new int[UpsellScreen.values().length];

    static {
        try {
            // Referencing an enum constant that the loaded class lacks throws NoSuchFieldError;
            // the empty catch leaves that slot at 0 rather than failing class initialization.
            $SwitchMap$pl$locon$gjd$enums$UpsellScreen[UpsellScreen.ZONE_ADD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$UpsellScreen[UpsellScreen.ZONE_NOTIFICATION.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$UpsellScreen[UpsellScreen.LOCALIZATION_HISTORY_MAP.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$UpsellScreen[UpsellScreen.LOCALIZATION_HISTORY_LIST.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$UpsellScreen[UpsellScreen.APP_CHILD_SEND.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$UpsellScreen[UpsellScreen.APP_PARENT_SEND.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$UpsellScreen[UpsellScreen.PERSONAL_TRACKER_INFO.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$UpsellScreen[UpsellScreen.SEND_SMS.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$UpsellScreen[UpsellScreen.CHILD_OR_PERSONAL_TRACKER_ADD.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$UpsellScreen[UpsellScreen.CHILD_ADD.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            // The numbers follow listing order here, not the ordinals themselves, so adding a
            // constant to the enum does not shift them.
            $SwitchMap$pl$locon$gjd$enums$UpsellScreen[UpsellScreen.BLOG.ordinal()] = 11;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$UpsellScreen[UpsellScreen.SETTINGS_NOTIFICATIONS.ordinal()] = 12;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$UpsellScreen[UpsellScreen.MY_ACCOUNT.ordinal()] = 13;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$UpsellScreen[UpsellScreen.HELP.ordinal()] = 14;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$UpsellScreen[UpsellScreen.HELP_QUESTIONS.ordinal()] = 15;
        } catch (NoSuchFieldError unused15) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$UpsellScreen[UpsellScreen.PAYMENTS.ordinal()] = 16;
        } catch (NoSuchFieldError unused16) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$UpsellScreen[UpsellScreen.UPGRADE_LOCALIZATION.ordinal()] = 17;
        } catch (NoSuchFieldError unused17) {
        }
        try {
            $SwitchMap$pl$locon$gjd$enums$UpsellScreen[UpsellScreen.REQUEST_LOCALIZATION_AGREEMENT.ordinal()] = 18;
        } catch (NoSuchFieldError unused18) {
        }
        try {
            // A new entry needs its own try block with the next number, 20, so that one missing
            // constant cannot stop the others being filled.
            $SwitchMap$pl$locon$gjd$enums$UpsellScreen[UpsellScreen.NOTIFICATIONS_SOS.ordinal()] = 19;
        } catch (NoSuchFieldError unused19) {
        }
    }
}
