/*
 * One shared BaseIntPair of 2 and 11, made with a null third argument.
 */
package app.screenconfig;

public final class Version2Dot11 extends BaseIntPair {
    public static final Version2Dot11 instance;

    static {
        instance = new Version2Dot11();
    }

    private Version2Dot11() {
        super(2, 11, null);
    }
}
