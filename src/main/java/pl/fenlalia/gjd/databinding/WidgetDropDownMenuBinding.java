/*
 * Binds a LinearLayout root holding a TextInputLayout and an AutoCompleteTextView, and exposes the
 * root and the text view. bind requires both children, then passes the root itself as the third
 * view to the constructor.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pl.fenlalia.gjd.R;

public final class WidgetDropDownMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AutoCompleteTextView autoCompleteText;

  /**
   * layout and view are accepted but not kept; view is the same object as rootLayout.
   */
  private WidgetDropDownMenuBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextInputLayout layout, @NonNull AutoCompleteTextView autoCompleteText,
      @NonNull LinearLayout view) {
    this.rootLayout = rootLayout;
    this.autoCompleteText = autoCompleteText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WidgetDropDownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDropDownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_drop_down_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDropDownMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The TextInputLayout is looked up before the AutoCompleteTextView, so when both are absent
    // the message names R.id.layout; both are searched from the root, so the text view need not
    // sit inside the TextInputLayout.
    missingId: {
      id = R.id.layout;
      TextInputLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.autoCompleteText;
      AutoCompleteTextView autoCompleteText = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteText == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a wrong root type with both children present
      // throws ClassCastException rather than the missing-view exception.
      LinearLayout view = (LinearLayout) rootView;

      return new WidgetDropDownMenuBinding((LinearLayout) rootView, layout, autoCompleteText, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
