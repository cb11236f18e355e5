/*
 * Binds the hours-edition row layout, a ConstraintLayout root holding an icon, an
 * UnderlinedTextView and a TextView. inflate builds the view tree and hands it to bind. bind looks
 * up each child by ID in a fixed order and returns a binding only when all three are found; the
 * first missing one aborts with an exception that names its resource.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.widget.UnderlinedTextView;

public final class ItemHoursEditionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final UnderlinedTextView underlinedText;

  @NonNull
  public final TextView textView;

  private ItemHoursEditionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView icon, @NonNull UnderlinedTextView underlinedText,
      @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.underlinedText = underlinedText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHoursEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoursEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while attachToRoot
    // false leaves adding the view to the lines below.
    View root = inflater.inflate(R.layout.item_hours_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoursEditionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of this labeled block
    // leaves the failing ID behind; e.g. if the icon is found but underlined_text is not, id is
    // R.id.underlined_text when the message is built.
    missingId: {
      id = R.id.hours_icon;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when nothing matches.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.underlined_text;
      UnderlinedTextView underlinedText = ViewBindings.findChildViewById(rootView, id);
      if (underlinedText == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ItemHoursEditionBinding((ConstraintLayout) rootView, icon, underlinedText,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
