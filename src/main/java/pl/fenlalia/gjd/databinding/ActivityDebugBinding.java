/*
 * Binds the debug screen. inflate builds R.layout.activity_debug, and bind confirms that the
 * debug_container FragmentContainerView exists under the ConstraintLayout root before creating the
 * holder. Callers reach the layout through rootView or getRoot, and a missing container makes bind
 * throw a NullPointerException naming the id.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView debugContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching happens through addView
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // id is set before the only lookup, so the error path always reports R.id.debug_container.
    int id;
    missingId: {
      id = R.id.debug_container;
      FragmentContainerView debugContainer = ViewBindings.findChildViewById(rootView, id);
      if (debugContainer == null) {
        break missingId;
      }

      return new ActivityDebugBinding((ConstraintLayout) rootView, debugContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
