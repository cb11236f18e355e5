/*
 * Reads single attribute values from the context's theme, either a color by attribute id or the
 * app theme name, and recycles the TypedArray after each read.
 */
package app.dialogs;

import android.content.Context;
import android.content.res.TypedArray;

public final class ThemeAttrs {
  public static int getThemeColor(int color, Context context) {
    TypedArray ta = context.obtainStyledAttributes(new int[]{color});
    // Gives 0, fully transparent, when the theme does not set the attribute.
    int accentColor = ta.getColor(0, 0);
    ta.recycle();
    return accentColor;
  }
  
  public static String getThemeString(Context context) {
    TypedArray ta = context.obtainStyledAttributes(new int[]{pl.fenlalia.gjd.R.attr.appThemeName});
    // Null when the theme does not set the attribute.
    String themeName = ta.getString(0);
    ta.recycle();
    return themeName;
  }
}
