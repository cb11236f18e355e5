/*
 * Static wrappers around android.graphics.ColorSpace and View. They build transfer parameters and
 * Rgb color spaces, read the value range of a space's first component, and set a view's focusable
 * mode.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;
import android.view.View;

public abstract class d {
    /**
     * The seven doubles are passed through unchanged and in order, filling the constructor's
     * parameters a to g.
     */
    public static ColorSpace.Rgb.TransferParameters e(final double n, final double n2, final double n3, final double n4, final double n5, final double n6, final double n7) {
        return new ColorSpace.Rgb.TransferParameters(n, n2, n3, n4, n5, n6, n7);
    }

    public static ColorSpace.Rgb f(final String name, final float[] primaries, final float[] whitePoint, final ColorSpace.Rgb.TransferParameters transferParameters) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, transferParameters);
    }

    /**
     * oetf and eotf are e instances, which implement DoubleUnaryOperator, so the platform
     * constructor accepts them as transfer functions; min and max bound each component's range.
     */
    public static ColorSpace.Rgb g(final String name, final float[] primaries, final float[] whitePoint, final e oetf, final e eotf, final float min, final float max) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, min, max);
    }

    /**
     * Reads only component 0, which for an RGB space is the red channel.
     */
    public static float s(final ColorSpace colorSpace) {
        return colorSpace.getMaxValue(0);
    }

    public static float b(final ColorSpace colorSpace) {
        return colorSpace.getMinValue(0);
    }

    public static void l() {
    }

    public static void m(final int focusable, final View view) {
        view.setFocusable(focusable);
    }

    public static void u() {
    }
}
