/*
 * Singleton holding a fixed F.e built from four strings, plus an int constant of 71.
 */
package app.core;

public final class GiftButtonTheme {
    public static final GiftButtonTheme INSTANCE = new GiftButtonTheme();
    public static final F.e THEME = new F.e("GIFT", "BTN_BG", "Shape 1", "Stroke 1");
    public static final int DEFAULT_CODE = 71;

    private GiftButtonTheme() {
    }
}
