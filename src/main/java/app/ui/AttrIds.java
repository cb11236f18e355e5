/*
 * Holds one shared static int array; because it is an array, any caller can change its entries.
 */
package app.ui;

public final class AttrIds {
    public static final int[] INSTANCE = {2130968651, 2130969187, 2130969580, 2130969602, 2130969844, 2130970039, 2130970058, 2130970143, 2130970184, 2130970221};

    private AttrIds() {
    }
}
