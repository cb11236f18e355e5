/*
 * Binds the measurements-info layout. inflate builds the tree from
 * R.layout.fragment_measurements_info, and bind looks up five child views by id. It returns a
 * binding with the ConstraintLayout root, the toggle group and three MaterialButtons only if all
 * five exist. fragment_container must be present as a FragmentContainerView for bind to pass,
 * though no field keeps it. The first missing id ends bind with a NullPointerException naming it.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import pl.fenlalia.gjd.R;

public final class FragmentMeasurementsInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonFer;

  @NonNull
  public final MaterialButton buttonIwr;

  @NonNull
  public final MaterialButtonToggleGroup buttonToggleGroup;

  @NonNull
  public final MaterialButton buttonTpi;

  /**
   * Parameters follow bind's lookup order, with buttonTpi last; the three MaterialButton arguments
   * share a type, so a swap in the call at the end of bind would still compile.
   */
  private FragmentMeasurementsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonFer, @NonNull MaterialButton buttonIwr,
      @NonNull MaterialButtonToggleGroup buttonToggleGroup,
      @NonNull FragmentContainerView fragmentContainer, @NonNull MaterialButton buttonTpi) {
    this.rootView = rootView;
    this.buttonFer = buttonFer;
    this.buttonIwr = buttonIwr;
    this.buttonToggleGroup = buttonToggleGroup;
    this.buttonTpi = buttonTpi;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasurementsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasurementsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back for bind, not parent.
    View root = inflater.inflate(R.layout.fragment_measurements_info, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasurementsInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the absent view; button_tpi is
      // searched after fragment_container, so when both are missing only id/fragment_container is
      // reported.
      id = R.id.button_fer;
      MaterialButton buttonFer = ViewBindings.findChildViewById(rootView, id);
      if (buttonFer == null) {
        break missingId;
      }

      id = R.id.button_iwr;
      MaterialButton buttonIwr = ViewBindings.findChildViewById(rootView, id);
      if (buttonIwr == null) {
        break missingId;
      }

      id = R.id.button_toggle_group;
      MaterialButtonToggleGroup buttonToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleGroup == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.button_tpi;
      MaterialButton buttonTpi = ViewBindings.findChildViewById(rootView, id);
      if (buttonTpi == null) {
        break missingId;
      }

      // Cast only after all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentMeasurementsInfoBinding((ConstraintLayout) rootView, buttonFer, buttonIwr,
          buttonToggleGroup, fragmentContainer, buttonTpi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
