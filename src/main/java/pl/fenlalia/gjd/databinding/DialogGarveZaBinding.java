/*
 * Binds the dialog_cat_tracker layout to an object exposing two buttons, two text views and an
 * image view named textView3. inflate creates the tree, and bind requires all five children and
 * stores each one in a field; any missing child stops bind with an exception naming it.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class DialogGarveZaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  /**
   * Holds the child with ID textView3, which bind reads as an ImageView.
   */
  @NonNull
  public final ImageView textView3;

  private DialogGarveZaBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TextView text, @NonNull ImageView textView3, @NonNull Button button2,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.button = button;
    this.text = text;
    this.textView3 = textView3;
    this.button2 = button2;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGarveZaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGarveZaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout is dialog_cat_tracker; parent only supplies layout params, and attaching
    // to it happens below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cat_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGarveZaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run button, titleText, textView3, button2, messageText; id is set before each, so if
    // textView3 is the first absent child the exception cites its resource name.
    missingId: {
      id = R.id.dialog_cat_tracker_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView3;
      ImageView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.dialog_cat_tracker_button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Every child is present here; the root must be a ConstraintLayout or the cast throws.
      return new DialogGarveZaBinding((ConstraintLayout) rootView, button, text, textView3, button2,
          text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
