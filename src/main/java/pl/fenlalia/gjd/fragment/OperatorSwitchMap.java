/*
 * Builds a lookup table, indexed by OperatorEnum ordinal, that maps five operators to switch
 * cases: NJU 1, ORANGE 2, PLUS 3, T_MOBILE 4, PLAY 5.
 */
package pl.fenlalia.gjd.fragment;

import pl.fenlalia.androidutils.enums.OperatorEnum;

public abstract class OperatorSwitchMap {
    /**
     * The table is sized by the enum's constant count, and any operator not listed keeps case 0.
     */
    public static final int[] $SwitchMap$pl$locon$androidutils$enums$OperatorEnum = new int[OperatorEnum.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time leaves only that slot 0
        // while the rest still fill.
        try {
            $SwitchMap$pl$locon$androidutils$enums$OperatorEnum[OperatorEnum.NJU.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$pl$locon$androidutils$enums$OperatorEnum[OperatorEnum.ORANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$pl$locon$androidutils$enums$OperatorEnum[OperatorEnum.PLUS.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$pl$locon$androidutils$enums$OperatorEnum[OperatorEnum.T_MOBILE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$pl$locon$androidutils$enums$OperatorEnum[OperatorEnum.PLAY.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
    }
}
