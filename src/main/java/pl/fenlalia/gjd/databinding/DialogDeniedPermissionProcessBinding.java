/*
 * Connects the dialog_denied_permission_process layout to typed view references. inflate builds
 * the view tree and passes its root to bind, which finds each required child by id and either
 * builds the binding or throws if one is absent. Callers keep the binding and reach the root
 * through getRoot and the two buttons through public fields. The labeled block in bind keeps the
 * id being searched, so a failed lookup can report which view is absent.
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

public final class DialogDeniedPermissionProcessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the child with id firstButton; secondButton likewise comes from the id
   * secondButton.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * Reached only from bind, after every lookup has returned a view, so every argument is non-null
   * here.
   */
  private DialogDeniedPermissionProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button firstButton, @NonNull TextView firstTextView, @NonNull ImageView imageView,
      @NonNull Button secondButton, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeniedPermissionProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeniedPermissionProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout parameters
    // for the root from it, while attaching is left to the next line; attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_denied_permission_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeniedPermissionProcessBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    // Each step sets id before searching and breaks out on null, so the code after the block runs
    // only on failure, with id holding the id that was not found; the order of steps is the order
    // in which absences are detected.
    missingId: {
      id = R.id.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout; this cast runs only after
      // all five lookups succeed.
      return new DialogDeniedPermissionProcessBinding((ConstraintLayout) rootView, firstButton,
          firstTextView, imageView, secondButton, secondTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the message, e.g. the
    // name of the firstButton id when that lookup fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
