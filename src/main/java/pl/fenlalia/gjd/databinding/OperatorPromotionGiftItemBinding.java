/*
 * Binds the promotion gift item layout. inflate creates the view tree from
 * R.layout.operator_promotion_gift_item. bind looks up an image and a text view beneath the root
 * and throws a NullPointerException naming the first one missing. The binding keeps the root
 * ConstraintLayout and both children as final fields.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class OperatorPromotionGiftItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giftText;

  private OperatorPromotionGiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftImage, @NonNull TextView giftText) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.giftText = giftText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OperatorPromotionGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperatorPromotionGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operator_promotion_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperatorPromotionGiftItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The giftImage field is filled from the view with id iconImage, and giftText below from id
      // messageText. Renaming either id in the layout breaks this lookup.
      id = R.id.iconImage;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must also be a ConstraintLayout or this
      // cast throws.
      return new OperatorPromotionGiftItemBinding((ConstraintLayout) rootView, giftImage, giftText);
    }
    // Runs only after a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
