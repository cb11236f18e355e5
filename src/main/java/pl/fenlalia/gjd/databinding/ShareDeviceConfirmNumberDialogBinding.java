/*
 * Binds the share_device_confirm_number_dialog layout to typed fields. Both inflate methods end in
 * bind, which requires six child views by ID and throws on the first one missing. Only the root,
 * the two buttons and the message text are kept as fields. getRoot returns the ConstraintLayout at
 * the top of the layout.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import pl.fenlalia.gjd.R;

public final class ShareDeviceConfirmNumberDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnYes;

  /**
   * Filled from the view with ID secondTextView, not from an ID named after this field.
   */
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button tvNo;

  /**
   * Parameters that have no field are not stored; their presence was enforced in bind.
   */
  private ShareDeviceConfirmNumberDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnYes, @NonNull TextView title, @NonNull MaterialDivider titleDivider,
      @NonNull TextView tvMessage, @NonNull Button tvNo, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.tvMessage = tvMessage;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDeviceConfirmNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root reaches bind; attaching by hand afterwards needs
   * a non-null parent.
   */
  @NonNull
  public static ShareDeviceConfirmNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_device_confirm_number_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the six IDs in a fixed order and returns a binding only when every one resolves to a
   * view of the expected type.
   */
  @NonNull
  public static ShareDeviceConfirmNumberDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The divider must be a MaterialDivider; a view of another class under this ID fails with a
      // ClassCastException at the assignment.
      id = R.id.divider;
      MaterialDivider titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The view under secondTextView becomes the tvMessage field.
      id = R.id.secondTextView;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNo;
      Button tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // The view under messageText becomes the tvPhoneNumber argument.
      id = R.id.messageText;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout rather than looked up, so a different root type fails
      // here.
      return new ShareDeviceConfirmNumberDialogBinding((ConstraintLayout) rootView, btnYes, title,
          titleDivider, tvMessage, tvNo, tvPhoneNumber);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
