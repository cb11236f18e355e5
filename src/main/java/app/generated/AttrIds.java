/*
 * Arrays of attribute resource ids in the form that obtainStyledAttributes takes. In each array,
 * an id's position is the index used to read that attribute from the returned TypedArray. Most
 * entries reference R.attr constants, and a few are written as integer literals. Nothing here is
 * computed at run time, and the class cannot be instantiated.
 */
package app.generated;

import pl.fenlalia.gjd.R;

public final class AttrIds {

    /**
     * Nine attributes: TypedArray index 0 reads cardBackgroundColor and index 8 reads titleColor,
     * following the order listed.
     */
    public static final int[] attrGroupA = {
            R.attr.cardBackgroundColor,
            R.attr.cardCornerRadius,
            R.attr.description,
            R.attr.descriptionColor,
            R.attr.icon,
            R.attr.iconColor,
            R.attr.iconVerticalBias,
            R.attr.title,
            R.attr.titleColor
    };

    public static final int[] attrGroupB = {
            R.attr.description,
            R.attr.inputType,
            R.attr.title
    };

    /**
     * The first entry is a literal id rather than an R.attr reference, so icon is index 1 and
     * title is index 2.
     */
    public static final int[] attrGroupC = {
            2130969274,
            R.attr.icon,
            R.attr.title
    };

    public static final int[] attrGroupD = {
            R.attr.description,
            R.attr.icon,
            R.attr.infoType,
            R.attr.panelTitle
    };

    public static final int[] attrGroupE = {
            R.attr.backgroundColor,
            R.attr.description,
            R.attr.icon
    };

    public static final int[] attrGroupF = {
            R.attr.icon,
            R.attr.label,
            R.attr.title
    };

    public static final int[] attrGroupG = {
            R.attr.switchActionText,
            R.attr.switchDescription,
            R.attr.switchTitle
    };

    public static final int[] attrGroupH = {
            R.attr.underlined
    };

    public static final int[] attrGroupI = {
            R.attr.icon
    };

    public static final int[] attrGroupJ = {
            R.attr.background,
            R.attr.measurementIcon,
            R.attr.measurementLabel,
            R.attr.useDecimals
    };

    public static final int[] attrGroupK = {
            R.attr.itemSpacing
    };

    public static final int[] attrGroupL = {
            R.attr.description,
            R.attr.icon
    };

    public static final int[] attrGroupM = {
            R.attr.description,
            R.attr.icon,
            R.attr.iconBackground,
            R.attr.title
    };

    public static final int[] attrGroupN = {
            R.attr.description,
            R.attr.icon,
            R.attr.iconBackground,
            R.attr.newLabel,
            R.attr.title
    };

    public static final int[] attrGroupO = {
            R.attr.title
    };

    public static final int[] attrGroupP = {
            R.attr.description,
            R.attr.title
    };

    public static final int[] attrGroupQ = {
            R.attr.description,
            R.attr.lottie,
            R.attr.title
    };

    /**
     * Twenty-five consecutive literal ids, read from a TypedArray at indexes 0 through 24 in the
     * order given.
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

    /**
     * Holds the same single attribute as attrGroupK, so itemSpacing is index 0 in either array.
     */
    public static final int[] metalRecyclerViewPager = {
            R.attr.itemSpacing
    };

    /**
     * Same three attributes in the same order as attrGroupG, so both give identical TypedArray
     * indexes.
     */
    public static final int[] LocalizationSettingsSwitch = {
            R.attr.switchActionText,
            R.attr.switchDescription,
            R.attr.switchTitle
    };

    /**
     * The private constructor keeps this a holder of constants only.
     */
    private AttrIds() {}
}
