/*
 * Wraps the fall-down sensitivity info layout, whose root is a ScrollView, and exposes the
 * fall-down checkbox, the info button and the info text. inflate creates the tree and hands its
 * root to bind. bind looks up seven descendants in a fixed order and builds the binding only when
 * all are present. Otherwise it raises a NullPointerException carrying the resource name of the
 * first view not found.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.view.InfoScreenBox;

public final class FragmentFallDownSensitivityInfoBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialCheckBox fallDownCheckBox;

  @NonNull
  public final Button infoButton;

  @NonNull
  public final TextView infoTextView;

  /**
   * Private constructor reached only from bind. The instance keeps the root plus three of the
   * seven views it receives.
   */
  private FragmentFallDownSensitivityInfoBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCheckBox fallDownCheckBox, @NonNull Button infoButton,
      @NonNull TextView infoTextView, @NonNull InfoScreenBox midBox,
      @NonNull InfoScreenBox topBox, @NonNull TextView directionFallDownTextView,
      @NonNull ConstraintLayout dontDisturbCheckBoxLayout) {
    this.rootView = rootView;
    this.fallDownCheckBox = fallDownCheckBox;
    this.infoButton = infoButton;
    this.infoTextView = infoTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFallDownSensitivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving layout params to the root's own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFallDownSensitivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root; bind would otherwise search the
    // parent.
    View root = inflater.inflate(R.layout.fragment_fall_down_sensitivity_info, parent, false);
    if (attachToParent) {
      // Manual attach happens only when requested, and it requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFallDownSensitivityInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always equals the id that failed when control breaks out.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first failure ends the search. If midBox and topBox
      // were both absent, the message would name midBox, because it is checked first.
      id = R.id.fallDownCheckBox;
      // The id must belong to a MaterialCheckBox or a subclass; a plain view with this id causes
      // ClassCastException at this assignment.
      MaterialCheckBox fallDownCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fallDownCheckBox == null) {
        break missingId;
      }

      id = R.id.infoButton;
      Button infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.midBox;
      // Both InfoScreenBox lookups share a type and differ only by id, so each must be declared
      // separately in the layout.
      InfoScreenBox midBox = ViewBindings.findChildViewById(rootView, id);
      if (midBox == null) {
        break missingId;
      }

      id = R.id.topBox;
      InfoScreenBox topBox = ViewBindings.findChildViewById(rootView, id);
      if (topBox == null) {
        break missingId;
      }

      id = R.id.directionFallDownTextView;
      TextView directionFallDownTextView = ViewBindings.findChildViewById(rootView, id);
      if (directionFallDownTextView == null) {
        break missingId;
      }

      id = R.id.dontDisturbCheckBoxLayout;
      ConstraintLayout dontDisturbCheckBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (dontDisturbCheckBoxLayout == null) {
        break missingId;
      }

      // The cast makes a ScrollView root a requirement of this layout.
      return new FragmentFallDownSensitivityInfoBinding((ScrollView) rootView, fallDownCheckBox,
          infoButton, infoTextView, midBox, topBox, directionFallDownTextView,
          dontDisturbCheckBoxLayout);
    }
    // Only reachable by breaking out of the block above; the resolved name has the form
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
