/*
 * Binds the dialog_share_location_message layout under a LinearLayout root. It exposes an icon, a
 * label, an EditText for the message and a send button. bind also requires a ConstraintLayout with
 * the id inputLayout and a TextView with the id titleText; both go to the constructor but are not
 * kept. The inflate overloads delegate to bind, which checks six children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class DialogShareLocationMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Holds the view found under the id labelText.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Holds the EditText found under the id messageText.
   */
  @NonNull
  public final EditText messageInput;

  /**
   * Holds the button found under the id confirmButton.
   */
  @NonNull
  public final Button sendButton;

  /**
   * inputLayout and statusText are accepted but not stored; the only effect of passing them is
   * that bind requires them to exist.
   */
  private DialogShareLocationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull EditText messageInput,
      @NonNull ConstraintLayout inputLayout, @NonNull Button sendButton,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.messageInput = messageInput;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLocationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLocationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root; attachment, when asked
    // for, happens below.
    View root = inflater.inflate(R.layout.dialog_share_location_message, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLocationMessageBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the id being looked up, so when a search fails and breaks
    // out of this block, the throw below names that id. With several views missing, the first in
    // this order is named.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      // The lookup casts to EditText on assignment, so a view of another type under the id
      // messageText throws ClassCastException instead of reaching the error path.
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      // The id titleText is bound to the parameter named statusText, while the titleText field
      // holds the labelText view.
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogShareLocationMessageBinding((LinearLayout) rootView, iconImage, titleText,
          messageInput, inputLayout, sendButton, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
