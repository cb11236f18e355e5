/*
 * Maps each OperatorEnum constant's ordinal to a fixed case number from 1 to 5, for switch
 * statements over operators.
 */
package pl.fenlalia.gjd.packages;

import pl.fenlalia.androidutils.enums.OperatorEnum;

public abstract class OperatorSwitch {
    /**
     * Indexed by ordinal, and an entry left at 0 means that constant matches no case.
     */
    public static final int[] $SwitchMap$pl$locon$androidutils$enums$OperatorEnum;

    static {
        int[] is = new int[OperatorEnum.values().length];
        // If a constant is absent from the OperatorEnum loaded at run time, the NoSuchFieldError
        // is caught and its slot keeps 0, so class initialization still succeeds.
        try {
            is[OperatorEnum.NJU.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OperatorEnum.ORANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[OperatorEnum.PLUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[OperatorEnum.T_MOBILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[OperatorEnum.PLAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$pl$locon$androidutils$enums$OperatorEnum = is;
    }
}
