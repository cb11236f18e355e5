package app.torriren;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import pl.fenlalia.gjd.enums.AlertType;

/**
 * Draws the numbered round icon of a history point: the alert's colour when the point has an
 * alert, otherwise white with a dark ring; the point's number in the middle.
 */
public final class MarkerIconBuilder {

    public final Bitmap bitmap;

    public MarkerIconBuilder(Context context, int size, boolean selected, int number, AlertType alertType, boolean listItem, boolean accurate) {
        bitmap = Bitmap.createBitmap(Math.max(size, 1), Math.max(size, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float radius = size / 2f;
        paint.setColor(alertType != null ? context.getResources().getColor(alertType.getColorResId()) : Color.WHITE);
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(size / 15f, 1f));
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(radius, radius, radius - paint.getStrokeWidth() / 2f, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 2.2f);
        canvas.drawText(String.valueOf(number), radius, radius - (paint.descent() + paint.ascent()) / 2f, paint);
    }
}
