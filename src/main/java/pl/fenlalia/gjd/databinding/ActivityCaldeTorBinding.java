/*
 * Binds a screen whose ConstraintLayout root hosts one ComposeView, looked up as setHomeWifi. The
 * layout inflated is activity_add_home_wifi. bind requires the ComposeView and otherwise throws a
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

public final class ActivityCaldeTorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView setHomeWifi;

  /**
   * Private; only bind creates instances, after setHomeWifi was found.
   */
  private ActivityCaldeTorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView setHomeWifi) {
    this.rootView = rootView;
    this.setHomeWifi = setHomeWifi;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaldeTorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaldeTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_add_home_wifi, so edits to that XML decide whether bind
    // succeeds. It is inflated detached; attaching is done below.
    View root = inflater.inflate(R.layout.activity_add_home_wifi, parent, false);
    if (attachToParent) {
      // attachToParent set with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaldeTorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.setHomeWifi;
      ComposeView setHomeWifi = ViewBindings.findChildViewById(rootView, R.id.setHomeWifi);
      if (setHomeWifi == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityCaldeTorBinding((ConstraintLayout) rootView, setHomeWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
