/*
 * Shows short toasts, either at the default position or centered on screen.
 */
package app.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import app.dialogs.HtmlUtils;

public final class ToastUtils {
   public static void showToast(Context context, int resId, boolean centered) {
      // The resource text is parsed as HTML and flattened to plain text, so markup in the string
      // does not appear in the toast.
      String text = HtmlUtils.fromHtml(context.getString(resId)).toString();
      if (centered) {
         showCenteredToast(text, context);
      } else {
         showShortToast(text, context);
      }

   }

   public static void showShortToast(String text, Context context) {
      Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
   }

   public static void showCenteredToast(String text, Context context) {
      Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
      toast.setGravity(Gravity.CENTER, 0, 0);
      toast.show();
   }
}
