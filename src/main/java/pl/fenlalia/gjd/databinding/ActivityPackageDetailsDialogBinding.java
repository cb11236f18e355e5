/*
 * Binds the activity_package_details_dialog layout. bind checks that the dialogCheckBox and
 * messageText views exist and then builds an instance whose only field is the root LinearLayout.
 * The inflate overloads pass through bind, so a missing child makes them throw too, with the ID
 * named in the message.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import pl.fenlalia.gjd.R;

/**
 * A view binding class for the layout file R.layout.activity_package_details_dialog.
 */
public final class ActivityPackageDetailsDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Accepts both children that bind found but stores only the root, so callers reach the check box
   * and message through the root's own view lookups.
   */
  private ActivityPackageDetailsDialogBinding(@NonNull LinearLayout root,
      @NonNull MaterialCheckBox checkBox, @NonNull TextView messageText) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPackageDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching happens afterwards, and only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_package_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageDetailsDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The check box is looked up under the dialogCheckBox ID, while the parameter and the local
      // variable are both called checkBox.
      id = R.id.dialogCheckBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityPackageDetailsDialogBinding((LinearLayout) rootView, checkBox,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
