/*
 * Binds the dialog_invitation_sent layout, rooted in a LinearLayout, to an avatar image, a button
 * and two text views. inflate creates the tree and bind resolves five children by id. A close
 * image must also be present even though no field holds it. If any child is absent, bind throws a
 * NullPointerException naming the first one not found.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.fenlalia.gjd.R;

public final class DialogInvitationSentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the child with id avatarImage, typed as the RoundedImageView class from the
   * roundedimageview library.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  /**
   * Filled from the child with id messageTextView.
   */
  @NonNull
  public final TextView firstTextView;

  /**
   * Filled from the child with id okButton.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final TextView secondTextView;

  /**
   * Called only from bind once every lookup has succeeded; the close image is received but not
   * kept in a field.
   */
  private DialogInvitationSentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull ImageView closeButton,
      @NonNull TextView firstTextView, @NonNull Button button, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.firstTextView = firstTextView;
    this.button = button;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout parameters here; the add below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_invitation_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationSentBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    // Order of lookups: avatarImage, closeButton, messageTextView, okButton, secondTextView; the
    // first null ends the search with id naming that view.
    missingId: {
      id = R.id.avatarImage;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The closeButton view is searched as a plain ImageView, so any ImageView subclass with that
      // id satisfies it.
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogInvitationSentBinding((LinearLayout) rootView, avatarImage, closeButton,
          firstTextView, button, secondTextView);
    }
    // Reached only by a break out of the block, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
