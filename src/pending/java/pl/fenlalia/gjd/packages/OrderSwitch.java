/*
 * Maps each MyPackagesFragment.Order constant's ordinal to a case number from 1 to 4, for switch
 * statements over list order.
 */
package pl.fenlalia.gjd.packages;

public abstract class OrderSwitch {
    /**
     * Indexed by ordinal, and a 0 entry means that constant matches no case.
     */
    public static final int[] $SwitchMap$pl$locon$gjd$packages$MyPackagesFragment$Order;

    static {
        int[] is = new int[MyPackagesFragment.Order.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is caught and its slot stays
        // 0 rather than breaking class initialization.
        try {
            is[MyPackagesFragment.Order.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MyPackagesFragment.Order.DEFAULT_REVERSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MyPackagesFragment.Order.CHILDREN_FIRST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MyPackagesFragment.Order.TRACKERS_FIRST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$pl$locon$gjd$packages$MyPackagesFragment$Order = is;
    }
}
