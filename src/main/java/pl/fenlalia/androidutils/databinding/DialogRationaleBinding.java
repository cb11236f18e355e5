/*
 * Binds the dialog_rationale layout, rooted in a LinearLayout, exposing an ImageView as icon and a
 * TextView as message. Callers either inflate, which builds the tree and delegates to bind, or
 * call bind directly on an existing root view. bind checks icon_imageView before txt_message and
 * reports only the first one that is missing.
 */
package pl.fenlalia.androidutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.androidutils.R;

public final class DialogRationaleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  private DialogRationaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated root itself, which bind needs;
    // with true it would return parent.
    View root = inflater.inflate(R.layout.dialog_rationale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRationaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_imageView;
      // findChildViewById searches the views below rootView for the ID and returns null if none
      // matches, which triggers the break.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // All lookups succeeded; the cast requires the layout root to be a LinearLayout.
      return new DialogRationaleBinding((LinearLayout) rootView, icon, message);
    }
    // id holds whichever lookup failed, for example R.id.txt_message when the icon was found but
    // the message was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
