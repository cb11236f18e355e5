/*
 * Binds the dialog_confirm_tracker_msisdn layout. bind requires five children and passes them all
 * to the constructor, which keeps two buttons and a single text field. That field holds the view
 * found under secondTextView, while the views found under titleText and messageText are checked
 * for presence but reached only through rootView.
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

import pl.fenlalia.gjd.R;

public final class DialogConfirmTrackerMsisdnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final TextView text;

  /**
   * The constructor's text parameter is the titleText view, but the text field is set from text2,
   * the secondTextView view.
   */
  private DialogConfirmTrackerMsisdnBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button2, @NonNull TextView text, @NonNull Button button3,
      @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.button2 = button2;
    this.button3 = button3;
    this.text = text2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmTrackerMsisdnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmTrackerMsisdnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached; attaching follows only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_confirm_tracker_msisdn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmTrackerMsisdnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run btnYes, titleText, button3, secondTextView, messageText; a miss breaks out with
    // id at that child, so a layout without secondTextView reports that ID after three successful
    // lookups.
    missingId: {
      id = R.id.btnYes;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new DialogConfirmTrackerMsisdnBinding((ConstraintLayout) rootView, button2, text,
          button3, text2, text3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
