/*
 * Binds the dialog_active_subscription_info layout and exposes its image and two text views. bind
 * requires five children, including ivCloseDialog and llAdditionalContent, yet the constructor
 * stores only image, text1 and text2, so the close icon and the extra container are checked for
 * presence but reached only through rootView. inflate creates the view tree and defers to bind,
 * which either returns a complete binding or throws naming the first missing child.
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

public final class DialogActiveSubscriptionInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private DialogActiveSubscriptionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull ImageView ivCloseDialog, @NonNull LinearLayout llAdditionalContent) {
    this.rootView = rootView;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActiveSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActiveSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, and
    // bind wraps that root; attaching is done afterwards, only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_active_subscription_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActiveSubscriptionInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are sought in the order image, text1, text2, close icon, extra container; the first
    // miss breaks out with id pointing at it, so a layout lacking only llAdditionalContent passes
    // four checks and then reports that ID.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.dialog_active_subscription_info_text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.dialog_active_subscription_info_text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.llAdditionalContent;
      LinearLayout llAdditionalContent = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalContent == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root must be a ConstraintLayout.
      return new DialogActiveSubscriptionInfoBinding((ConstraintLayout) rootView, image, text1, text2,
          ivCloseDialog, llAdditionalContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
