package app.dialogs;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Density-independent pixels to pixels on the context's display, and the display's size.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float dpToPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static float dpToPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static float dpToPixels(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    /** Width and height of the display in pixels. */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
