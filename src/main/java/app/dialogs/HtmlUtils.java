package app.dialogs;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public class HtmlUtils {
  public static Spanned fromHtml(String html) {
    if (html == null) {
      // return an empty spannable if the html is null
      html = "";
    }
    // Legacy mode; li items become bullet lines via ListItemTagHandler.
    return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, null, new ListItemTagHandler());
  }
}
