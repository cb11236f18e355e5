/*
 * Builds two Material 3 Shapes sets once at class load. shapes takes its five corner radii from
 * Dimens, from extraSmall to extraLarge. zeroShapes gives every slot a 0 dp radius, which makes
 * all corners square.
 */
package app.theme;

import app.views.Dimens;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.ui.unit.Dp;

public abstract class ThemeShapes {
    public static final Shapes shapes;
    public static final Shapes zeroShapes;

    static {
        Dimens dimens = Dimens.INSTANCE;
        // Each getClass call throws if Dimens.INSTANCE is null and otherwise has no effect.
        dimens.getClass();
        RoundedCornerShape extraSmall = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dimens.cornerExtraSmall);
        dimens.getClass();
        RoundedCornerShape small = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dimens.cornerSmall);
        dimens.getClass();
        RoundedCornerShape medium = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dimens.cornerMedium);
        dimens.getClass();
        RoundedCornerShape large = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dimens.cornerLarge);
        dimens.getClass();
        // Shapes takes its slots in the order extraSmall, small, medium, large, extraLarge, which
        // matches the Dimens corners passed here.
        shapes = new Shapes(extraSmall, small, medium, large, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dimens.cornerExtraLarge));
        // Converted with Dp.constructor_impl to a 0 dp value, and a separate shape object is built
        // for each of the five slots.
        float f = 0;
        zeroShapes = new Shapes(RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(f)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(f)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(f)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(f)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(f)));
    }
}
