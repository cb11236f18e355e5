/*
 * Wraps the dialog_switch_battery_saving_state layout so callers get typed references to its
 * buttons, rounded image and one text view instead of looking them up by ID. Callers either
 * inflate the layout, which builds the view tree and hands its root to bind, or call bind directly
 * on a tree they already hold. bind checks that seven child views are present before any binding
 * object exists, so a returned binding has every field non-null. When a child is absent, bind
 * throws instead of returning. The binding holds only view references and no other state.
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

import com.makeramen.roundedimageview.RoundedImageView;

import pl.fenlalia.gjd.R;

public final class DialogSwitchBatterySavingStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RoundedImageView roundedImage;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView textView;

  /**
   * Fields are filled under their own names, not the layout IDs: textView comes from the
   * thirdTextView argument, the view found under dialog_switch_battery_saving_state_textView, and
   * secondButton from dialog_switch_battery_saving_state_secondButton.
   */
  private DialogSwitchBatterySavingStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView roundedImage, @NonNull Button button,
      @NonNull TextView textView, @NonNull View view, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull Button secondButton) {
    this.rootView = rootView;
    this.roundedImage = roundedImage;
    this.button = button;
    this.textView = thirdTextView;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchBatterySavingStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchBatterySavingStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater resolve the root's layout params
    // against parent while still returning the layout root itself; attaching is then done by
    // addView, so bind always receives that root.
    View root = inflater.inflate(R.layout.dialog_switch_battery_saving_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchBatterySavingStateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that failed. For example, if the button is absent, id equals R.id.button when
    // the block is left, and the roundedImage lookup before it has already succeeded.
    missingId: {
      id = R.id.roundedImage;
      // A view found under this ID that is not a RoundedImageView fails at this cast with
      // ClassCastException, not with the missing-view exception below.
      RoundedImageView roundedImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.dialog_switch_battery_saving_state_textView;
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.dialog_switch_battery_saving_state_secondButton;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout at the top of this layout; any other root type makes
      // this cast throw ClassCastException.
      return new DialogSwitchBatterySavingStateBinding((ConstraintLayout) rootView, roundedImage,
          button, textView, view, secondTextView, thirdTextView, secondButton);
    }
    // getResourceName gives the full "package:id/name" form, so the message names the layout child
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
