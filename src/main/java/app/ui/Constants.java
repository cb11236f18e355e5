/*
 * Holds two static mode values, set to 1 and 2 when the class initializes, plus a singleton
 * INSTANCE.
 */
package app.ui;

public final class Constants {
    public static final Constants INSTANCE;
    public static int modeOne;
    public static int modeTwo;

    static {
        modeOne = 1;
        modeTwo = 2;
        INSTANCE = new Constants();
        modeOne = 1;
        modeTwo = 2;
    }

    private Constants() {
    }
}
