/*
 * Single shared BaseIntPair of 1 and 8, passing null as the third argument.
 */
package app.screenconfig;

public final class Version1Dot8 extends BaseIntPair {
    public static final Version1Dot8 instance;

    static {
        instance = new Version1Dot8();
    }

    private Version1Dot8() {
        super(1, 8, null);
    }
}
