/*
 * Binds the dialog_confirm_decision layout, exposing two buttons and two text views. bind resolves
 * text from titleText and text2 from messageText, and builds the binding only when all four
 * children exist; inflate creates the tree, optionally attaches it to a parent, and passes it
 * through bind.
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

public final class DialogConfirmDecisionBinding implements ViewBinding {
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
   * Every argument is stored, so each child bind found is reachable through a field.
   */
  private DialogConfirmDecisionBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TextView text, @NonNull Button button2, @NonNull TextView text2) {
    this.rootView = rootView;
    this.button = button;
    this.text = text;
    this.button2 = button2;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDecisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attachToParent then adds it
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_decision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDecisionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run button, titleText, button2, messageText; id is set before each, so a layout
    // missing both button2 and messageText reports button2, the first gap.
    missingId: {
      id = R.id.dialog_confirm_decision_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout.
      return new DialogConfirmDecisionBinding((ConstraintLayout) rootView, button, text, button2,
          text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
