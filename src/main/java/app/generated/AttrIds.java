package app.generated;

/**
 * Attribute id arrays for obtainStyledAttributes, which expects ids in ascending order. Every
 * array here is sorted that way. A TypedArray index is the position in the array, so inserting an
 * id shifts all later indexes.
 */
public final class AttrIds {

    public static final int[] attrGroupA = {
            2130968783,
            2130968784,
            2130969071,
            2130969072,
            2130969290,
            2130969294,
            2130969305,
            2130970091,
            2130970103
    };

    public static final int[] attrGroupB = {
            2130969071,
            2130969326,
            2130970091
    };

    public static final int[] attrGroupC = {
            2130969274,
            2130969290,
            2130970091
    };

    public static final int[] attrGroupD = {
            2130969071,
            2130969290,
            2130969323,
            2130969473
    };

    public static final int[] attrGroupE = {
            2130968691,
            2130969071,
            2130969290
    };

    public static final int[] attrGroupF = {
            2130969290,
            2130969370,
            2130970091
    };

    public static final int[] attrGroupG = {
            2130969951,
            2130969952,
            2130969961
    };

    public static final int[] attrGroupH = {
            2130970155
    };

    public static final int[] attrGroupI = {
            2130969290
    };

    public static final int[] attrGroupJ = {
            2130968690,
            2130969595,
            2130969596,
            2130970160
    };

    public static final int[] attrGroupK = {
            2130969341
    };

    public static final int[] attrGroupL = {
            2130969071,
            2130969290
    };

    public static final int[] attrGroupM = {
            2130969071,
            2130969290,
            2130969293,
            2130970091
    };

    public static final int[] attrGroupN = {
            2130969071,
            2130969290,
            2130969293,
            2130969675,
            2130970091
    };

    public static final int[] attrGroupO = {
            2130970091
    };

    public static final int[] attrGroupP = {
            2130969071,
            2130970091
    };

    public static final int[] attrGroupQ = {
            2130969071,
            2130969503,
            2130970091
    };

    /**
     * Twenty-five consecutive ids: index 0 is 2130970196 and index 24 is 2130970220.
     */
    public static final int[] attrGroupR = {
            2130970196,
            2130970197,
            2130970198,
            2130970199,
            2130970200,
            2130970201,
            2130970202,
            2130970203,
            2130970204,
            2130970205,
            2130970206,
            2130970207,
            2130970208,
            2130970209,
            2130970210,
            2130970211,
            2130970212,
            2130970213,
            2130970214,
            2130970215,
            2130970216,
            2130970217,
            2130970218,
            2130970219,
            2130970220
    };

    private AttrIds() {}
}
