/*
 * Wraps a platform ColorSpace as a Compose DoubleFunction; the int a, fixed at construction, picks
 * which helper evaluates the input against the color space b.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class f_2 implements DoubleFunction {
    public final int a;
    public final ColorSpace b;

    public f_2(final int a, final ColorSpace b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final double invoke(final double n) {
        final int kind = this.a;
        final ColorSpace colorSpace = this.b;
        // A kind of 0 selects helper d; any other value falls to the default branch and uses
        // helper a.
        switch (kind) {
            default: {
                return ColorSpaceVerificationHelper.a(colorSpace, n);
            }
            case 0: {
                return ColorSpaceVerificationHelper.d(colorSpace, n);
            }
        }
    }
}
