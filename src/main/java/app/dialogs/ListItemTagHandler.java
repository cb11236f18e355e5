/*
 * Turns each opening li tag into a new line and a bullet; it ignores closing tags and all other
 * tags.
 */
package app.dialogs;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public final class ListItemTagHandler implements Html.TagHandler {

  @Override
  public final void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    if (opening && "li".equalsIgnoreCase(tag)) {
      output.append("\n• ");
    }
  }
}
