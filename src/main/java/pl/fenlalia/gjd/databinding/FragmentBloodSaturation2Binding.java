/*
 * Binds the inflated fragment_blood_saturation_2 layout, whose root must be a ConstraintLayout, as
 * a ViewBinding. Both inflate overloads end in bind, and bind can also take a view that was
 * inflated elsewhere. bind checks, in a set order, that seven child views with fixed IDs exist
 * beneath the root, and stops at the first missing one with a NullPointerException that names it.
 * The resulting object keeps only the root as a field, so the checked children are reached through
 * rootView.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.widget.OptionHealthCardButton;

public final class FragmentBloodSaturation2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private FragmentBloodSaturation2Binding(@NonNull ConstraintLayout rootView,
      @NonNull OptionHealthCardButton bloodSaturationAboutMeasurement,
      @NonNull ImageView bloodSaturationPictogram, @NonNull Guideline bloodSaturationSpace,
      @NonNull OptionHealthCardButton bloodSaturationStartMeasurement,
      @NonNull OptionHealthCardButton bloodSaturationViewHistory,
      @NonNull TextView bloodSaturationWelcomeText, @NonNull ConstraintLayout healthCardContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentBloodSaturation2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodSaturation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // is done by hand below, hence false.
    View root = inflater.inflate(R.layout.fragment_blood_saturation_2, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing view throws while the root is already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBloodSaturation2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order; with both blood_saturation_pictogram and
      // blood_saturation_welcome_text missing, the break happens at the pictogram, so its ID is
      // the one reported.
      id = R.id.blood_saturation_about_measurement;
      // The generic result is cast on assignment, so a view of another class under this ID throws
      // ClassCastException instead of breaking out.
      OptionHealthCardButton bloodSaturationAboutMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (bloodSaturationAboutMeasurement == null) {
        break missingId;
      }

      id = R.id.blood_saturation_pictogram;
      ImageView bloodSaturationPictogram = ViewBindings.findChildViewById(rootView, id);
      if (bloodSaturationPictogram == null) {
        break missingId;
      }

      id = R.id.blood_saturation_space;
      Guideline bloodSaturationSpace = ViewBindings.findChildViewById(rootView, id);
      if (bloodSaturationSpace == null) {
        break missingId;
      }

      id = R.id.blood_saturation_start_measurement;
      OptionHealthCardButton bloodSaturationStartMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (bloodSaturationStartMeasurement == null) {
        break missingId;
      }

      id = R.id.blood_saturation_view_history;
      OptionHealthCardButton bloodSaturationViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (bloodSaturationViewHistory == null) {
        break missingId;
      }

      id = R.id.blood_saturation_welcome_text;
      TextView bloodSaturationWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (bloodSaturationWelcomeText == null) {
        break missingId;
      }

      id = R.id.health_card_content;
      ConstraintLayout healthCardContent = ViewBindings.findChildViewById(rootView, id);
      if (healthCardContent == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups and throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentBloodSaturation2Binding((ConstraintLayout) rootView,
          bloodSaturationAboutMeasurement, bloodSaturationPictogram, bloodSaturationSpace,
          bloodSaturationStartMeasurement, bloodSaturationViewHistory, bloodSaturationWelcomeText,
          healthCardContent);
    }
    // Only a break reaches here, so id holds the missing view's ID; getResourceName turns it into
    // a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
