package app.ui.delegates;

import kotlin.reflect.KVariance;

// Ordinal lookup table used by switches over KVariance.
public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        // Sized by values().length, so any constant left unmapped keeps 0, the switch default.
        int[] is = new int[KVariance.values().length];
        // NoSuchFieldError is swallowed so a runtime lacking a constant just leaves its slot at 0.
        try {
            is[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$KVariance = is;
    }
}
