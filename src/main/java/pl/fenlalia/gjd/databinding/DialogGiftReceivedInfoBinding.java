/*
 * Binds the dialog_gift_received_info layout, rooted in a ScrollView, to one button and two text
 * views. The inflate overloads create the views and delegate to bind. bind searches three child
 * ids in turn and throws a NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class DialogGiftReceivedInfoBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Filled from the child with id confirmButton.
   */
  @NonNull
  public final Button button;

  /**
   * Filled from the child with id messageTextView, not an id named firstTextView.
   */
  @NonNull
  public final TextView firstTextView;

  /**
   * Filled from the child with id secondTextView.
   */
  @NonNull
  public final TextView secondTextView;

  private DialogGiftReceivedInfoBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.button = button;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftReceivedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftReceivedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent when one is given; the root is added to it only on
    // the next line, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gift_received_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftReceivedInfoBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    // The search order is confirmButton, messageTextView, secondTextView; the first null exits the
    // block with id still naming that view.
    missingId: {
      id = R.id.confirmButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // ClassCastException results if the root passed to bind is not a ScrollView.
      return new DialogGiftReceivedInfoBinding((ScrollView) rootView, button, firstTextView,
          secondTextView);
    }
    // Runs only after a break, turning the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
