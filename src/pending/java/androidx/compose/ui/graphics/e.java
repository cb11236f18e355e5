/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator, so it can serve as the transfer function that
 * d.g passes to ColorSpace.Rgb; a selects which helper applies b to the input.
 */
package androidx.compose.ui.graphics;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class e implements DoubleUnaryOperator {
    public final int a;
    public final Function1 b;

    public e(final Function1 b, final int a) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final double applyAsDouble(final double n) {
        // Only a value of 0 uses helper b; every other value of a goes to helper c.
        switch (this.a) {
            default: {
                return ColorSpaceVerificationHelper.c(this.b, n);
            }
            case 0: {
                return ColorSpaceVerificationHelper.b(this.b, n);
            }
        }
    }
}
