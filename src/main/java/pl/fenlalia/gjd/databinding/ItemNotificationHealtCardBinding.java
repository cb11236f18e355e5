/*
 * Binds the notification card layout, a ConstraintLayout root holding an icon, a label and a text
 * view. bind requires all three children, checked in the order notification_icon, label,
 * text_view, and stops at the first absent one with a NullPointerException naming it. The binding
 * keeps the root and the text view.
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

public final class ItemNotificationHealtCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView;

  private ItemNotificationHealtCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView icon, @NonNull TextView label, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemNotificationHealtCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationHealtCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_healt_card, parent, false);
    // Calls addView on parent, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationHealtCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notification_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Looked up last, so a layout lacking both label and text_view reports label in the
      // exception, not text_view.
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top element of the layout is not a
      // ConstraintLayout.
      return new ItemNotificationHealtCardBinding((ConstraintLayout) rootView, icon, label,
          textView);
    }
    // id still holds the ID whose lookup returned null, because each check breaks right after
    // assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
