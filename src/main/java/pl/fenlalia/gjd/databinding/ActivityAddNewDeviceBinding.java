/*
 * Binds the add-new-device screen, a ConstraintLayout root hosting one ComposeView. The inflate
 * overloads pass the inflated root to bind. bind requires that view and otherwise throws a
 * NullPointerException naming its id.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityAddNewDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Host for Compose content. The binding only locates it; any content shown inside is set
   * elsewhere.
   */
  @NonNull
  public final ComposeView setNewDevice;

  private ActivityAddNewDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView setNewDevice) {
    this.rootView = rootView;
    this.setNewDevice = setNewDevice;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so bind always receives this root and
    // the attach happens separately.
    View root = inflater.inflate(R.layout.activity_add_new_device, parent, false);
    if (attachToParent) {
      // attachToParent set with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.setNewDevice;
      ComposeView setNewDevice = ViewBindings.findChildViewById(rootView, R.id.setNewDevice);
      if (setNewDevice == null) {
        break missingId;
      }

      // Reached only when setNewDevice was found. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityAddNewDeviceBinding((ConstraintLayout) rootView, setNewDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
