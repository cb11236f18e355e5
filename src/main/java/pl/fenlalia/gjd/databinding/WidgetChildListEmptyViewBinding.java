/*
 * Binds a FrameLayout root that must contain a Button and a TextView, and fails with the missing
 * view's resource name when either lookup returns null.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class WidgetChildListEmptyViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Only the root is kept; actionButton and messageText must exist, but neither is exposed as a
   * field.
   */
  private WidgetChildListEmptyViewBinding(@NonNull FrameLayout rootLayout,
      @NonNull Button actionButton, @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WidgetChildListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToParent false: the view gets no parent layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetChildListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_child_list_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetChildListEmptyViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // actionButton is checked before messageText, so when both are missing the message names
    // R.id.actionButton.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout; this can only happen after
      // both children were found.
      return new WidgetChildListEmptyViewBinding((FrameLayout) rootView, actionButton, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
