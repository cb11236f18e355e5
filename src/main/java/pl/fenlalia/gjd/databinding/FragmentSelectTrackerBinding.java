/*
 * Binds the tracker selection layout to typed view references. The inflate methods build the tree
 * from fragment_select_tracker and pass its root to bind. bind requires six children under a
 * ConstraintLayout root: a ComposeView, a button, three texts and a step progress view. It checks
 * them in a fixed order and throws an exception naming the first missing id. A returned binding
 * therefore has every exposed field set.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.view.StepProgressView;

/**
 * Final fields set once by the private constructor from views bind has found and cast.
 */
public final class FragmentSelectTrackerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final StepProgressView stepProgress;

  @NonNull
  public final TextView secondText;

  /**
   * Private so instances come only from bind, which has verified every argument is present.
   */
  private FragmentSelectTrackerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ComposeView composeView, @NonNull Button actionButton, @NonNull TextView firstText,
      @NonNull TextView middleText, @NonNull StepProgressView stepProgress,
      @NonNull TextView secondText) {
    this.rootLayout = rootLayout;
    this.composeView = composeView;
    this.actionButton = actionButton;
    this.firstText = firstText;
    this.stepProgress = stepProgress;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSelectTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_select_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTrackerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out with id holding the id just tried. If middle_text is missing,
    // the ComposeView, button and first text are already found and the message names middle_text.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The button is looked up by select_tracker_button and exposed as actionButton.
      id = R.id.select_tracker_button;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.middle_text;
      TextView middleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.step_progress;
      // Throws ClassCastException if a view of another type carries the step_progress id.
      StepProgressView stepProgress =
          (StepProgressView) ViewBindings.findChildViewById(rootView, id);
      if (stepProgress == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentSelectTrackerBinding((ConstraintLayout) rootView, composeView,
          actionButton, firstText, middleText, stepProgress, secondText);
    }
    // id here is always the first id whose lookup returned null, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
