/*
 * Static helpers that each forward one call to a platform API: StaticLayout.Builder options, a
 * color lookup without a theme, the NotificationManager service, LayerDrawable layer placement,
 * and a media URI on a MediaDescription.Builder. Each takes the object to change as its first
 * argument.
 */
package app.dialogs;

import android.app.NotificationManager;
import android.content.res.Resources;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaDescription;
import android.net.Uri;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextUtils;
import android.view.Gravity;

import app.config.BaseApplication;

public abstract class TextLayoutCompat {
  public static void applyMaxLines(StaticLayout.Builder builder, int maxLines) {
    builder.setMaxLines(maxLines);
  }

  public static void applyEllipsizedWidth(StaticLayout.Builder builder, int width) {
    // Width in pixels that ellipsized text may take.
    builder.setEllipsizedWidth(width);
  }

  public static void applyBreakStrategy(StaticLayout.Builder builder, int strategy) {
    // Takes one of the Layout.BREAK_STRATEGY_* constants.
    builder.setBreakStrategy(strategy);
  }

  public static int getColorCompat(Resources resources, int colorRes) {
    // A null theme resolves the color without theme attributes.
    return resources.getColor(colorRes, null);
  }

  public static Object getNotificationManager(BaseApplication app) {
    // Returned as Object, so callers must cast it; getSystemService may return null.
    return app.getSystemService(NotificationManager.class);
  }

  public static void centerLayer(LayerDrawable drawable) {
    // Index 1 is the second layer, so the drawable must have at least two layers.
    drawable.setLayerGravity(1, Gravity.CENTER);
  }

  public static void setLayerSize(LayerDrawable drawable, int width, int height) {
    // Also targets layer 1; width and height are in pixels.
    drawable.setLayerSize(1, width, height);
  }

  public static void applyMediaUri(MediaDescription.Builder builder, Uri mediaUri) {
    builder.setMediaUri(mediaUri);
  }

  public static void applyLineSpacing(StaticLayout.Builder builder, float add, float mult) {
    // add is extra pixels and mult scales the line height, e.g. add 4 and mult 1.5 on a 20 px line
    // gives 34 px.
    builder.setLineSpacing(add, mult);
  }

  public static void applyHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
    builder.setHyphenationFrequency(frequency);
  }

  public static void applyAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
    builder.setAlignment(alignment);
  }

  public static void applyTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic heuristic) {
    builder.setTextDirection(heuristic);
  }

  public static void applyEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt where) {
    // Null turns ellipsizing off.
    builder.setEllipsize(where);
  }

  public static void applyIncludePad(StaticLayout.Builder builder, boolean includePad) {
    // Controls extra top and bottom padding for accents beyond ascent and descent.
    builder.setIncludePad(includePad);
  }

  public static void applyIndents(StaticLayout.Builder builder, int[] leftIndents,
      int[] rightIndents) {
    // The arrays hold per-line pixel indents; the last entry applies to all later lines, and null
    // means no indent.
    builder.setIndents(leftIndents, rightIndents);
  }
}
