/*
 * Binds the dialog_subscription_changed layout under a ConstraintLayout root. It exposes two icons
 * and a message text. bind also requires a LinearLayout with the id contentLayout and a TextView
 * with the id footerText; both are passed to the constructor but not stored. The inflate overloads
 * inflate the layout and always pass the root to bind. bind checks five children in a fixed order
 * and throws a NullPointerException naming the first one missing.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class DialogSubscriptionChangedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  /**
   * Holds the view found under the id subscriptionMessageText.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView secondIcon;

  /**
   * contentLayout and footerText are received but not kept; they matter only because bind requires
   * them.
   */
  private DialogSubscriptionChangedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView firstIcon,
      @NonNull TextView messageText, @NonNull ImageView secondIcon,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.messageText = messageText;
    this.secondIcon = secondIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionChangedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout params while
    // still handing bind the layout root.
    View root = inflater.inflate(R.layout.dialog_subscription_changed, parent, false);
    // A true attachToParent with a null parent fails when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionChangedBinding bind(@NonNull View rootView) {
    int id;
    // contentLayout is checked first, so a layout missing both it and any later id reports
    // contentLayout.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.subscriptionMessageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogSubscriptionChangedBinding((ConstraintLayout) rootView, contentLayout,
          firstIcon, messageText, secondIcon, footerText);
    }
    // The full resource name, such as one ending in id/footerText, makes the failure point to the
    // exact layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
