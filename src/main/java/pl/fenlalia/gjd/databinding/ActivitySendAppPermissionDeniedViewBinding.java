/*
 * Binds the permission-denied view. bind requires one Button under a LinearLayout root and throws
 * a NullPointerException carrying the button's resource name if it is absent. Only the root is
 * kept.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class ActivitySendAppPermissionDeniedViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The button is checked by bind but not stored, so callers reach it only by searching from the
   * root.
   */
  private ActivitySendAppPermissionDeniedViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button button) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendAppPermissionDeniedViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendAppPermissionDeniedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself, which bind needs; the parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.activity_send_app_permission_denied_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendAppPermissionDeniedViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.activity_send_app_permission_denied_view_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ActivitySendAppPermissionDeniedViewBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
