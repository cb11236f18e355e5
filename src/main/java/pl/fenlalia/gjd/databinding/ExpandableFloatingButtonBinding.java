/*
 * Binds the expandable floating button layout: a ConstraintLayout root containing an extended
 * floating action button and a LinearLayout with ID defaultFloatingLayout. inflate creates the
 * layout and hands its root to bind. bind finds both children by ID and fails with the resource
 * name of the first one it cannot find.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import pl.fenlalia.gjd.R;

public final class ExpandableFloatingButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout defaultFloatingLayout;

  @NonNull
  public final ExtendedFloatingActionButton floatingButton;

  /**
   * Parameters come in bind's lookup order, button before layout, which differs from the field
   * declaration order.
   */
  private ExpandableFloatingButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton floatingButton,
      @NonNull LinearLayout defaultFloatingLayout) {
    this.rootView = rootView;
    this.defaultFloatingLayout = defaultFloatingLayout;
    this.floatingButton = floatingButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own ConstraintLayout root, which bind
    // then casts. Attaching is done by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.expandable_floating_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableFloatingButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first, so when both children are missing the exception names
      // floatingButton.
      id = R.id.floatingButton;
      ExtendedFloatingActionButton floatingButton =
          ViewBindings.findChildViewById(rootView, R.id.floatingButton);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.defaultFloatingLayout;
      LinearLayout defaultFloatingLayout = ViewBindings.findChildViewById(rootView, R.id.defaultFloatingLayout);
      if (defaultFloatingLayout == null) {
        break missingId;
      }

      return new ExpandableFloatingButtonBinding((ConstraintLayout) rootView, floatingButton,
          defaultFloatingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
