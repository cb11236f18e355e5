/*
 * Single shared BaseIntPair of 1 and 10, with null as its third constructor argument.
 */
package app.screenconfig;

public final class Version1Dot10 extends BaseIntPair {
    public static final Version1Dot10 instance;

    static {
        instance = new Version1Dot10();
    }

    private Version1Dot10() {
        super(1, 10, null);
    }
}
