/*
 * Draws small bitmaps for image views: a circle in a random color with white text centered on it,
 * or a drawable scaled by a factor and optionally tinted. It also sets a bitmap on an ImageView
 * with a fade-in, and uses a drawable resource when there is no bitmap.
 */
package app.dialogs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import java.util.Random;

public final class BitmapUtils {
    public static Bitmap createTextBitmap(Context context, String text) {
        int iconSize = 48;
        Paint paint = new Paint();
        // The bitmap is a square of 48 dp, converted to pixels for the device density.
        Bitmap bitmap = Bitmap.createBitmap((int) DensityUtils.dpToPx(context, iconSize), (int) DensityUtils.dpToPx(context, iconSize), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        paint.setColor(Color.TRANSPARENT);
        canvas.drawPaint(paint);

        Random rnd = new Random();
        // Each call picks a new random opaque color, so the same text gets a different circle
        // every time.
        paint.setARGB(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        paint.setAntiAlias(true);
        // A radius of half the width makes the circle touch all four edges of the square.
        canvas.drawCircle(bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, bitmap.getWidth() / 2f, paint);

        paint.setColor(Color.WHITE);
        // The text size is 48 raw pixels, not converted from dp like the bitmap, so text looks
        // relatively smaller on dense screens.
        paint.setTextSize(iconSize);
        int xPos = (canvas.getWidth() / 2);
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // to center the glyphs; e.g. ascent -36 and descent 10 give -13, so yPos is half the
        // height plus 13.
        int yPos = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2));
        paint.setTextAlign(Paint.Align.CENTER); // Align the text in the middle
        canvas.drawText(text, xPos, yPos, paint);
        return bitmap;

    }

    public static Bitmap createDrawableBitmap(Context context, int drawableId, Integer color, float sclePercent) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (color != null) {
            drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }

        // sclePercent multiplies the intrinsic size, e.g. a 24x24 drawable with 2.0 gives 48x48. A
        // result of 0 makes createBitmap throw.
        int transparentImageWidth = (int) (sclePercent * drawable.getIntrinsicWidth());
        int transparentImageHeight = (int) (sclePercent * drawable.getIntrinsicHeight());

        // The bounds match the bitmap, so the drawable fills it exactly.
        drawable.setBounds(0, 0, transparentImageWidth, transparentImageHeight);
        Bitmap bm = Bitmap.createBitmap(transparentImageWidth, transparentImageHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        drawable.draw(canvas);
        return bm;
    }

    public static void setImageWithTransition(Context context, ImageView imageView, Bitmap bitmap, int drawableId) {
        if (bitmap != null) {
            Drawable[] layers = new Drawable[2];
            layers[0] = new ColorDrawable(Color.TRANSPARENT);
            layers[1] = new BitmapDrawable(context.getResources(), bitmap);
            // Cross-fading from a transparent layer to the bitmap makes the image fade in over 500
            // ms.
            TransitionDrawable transition = new TransitionDrawable(layers);
            imageView.setImageDrawable(transition);
            transition.startTransition(500); //ms
        } else {
            // With no bitmap, only a positive resource id changes the view; otherwise the current
            // image stays.
            if (drawableId > 0) {
                imageView.setImageDrawable(context.getResources().getDrawable(drawableId));
            }
        }
    }
}
