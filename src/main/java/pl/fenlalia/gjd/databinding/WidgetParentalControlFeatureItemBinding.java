/*
 * Inflates the widget_parental_control_feature_item layout, whose root is a ConstraintLayout, and
 * exposes a card, two text views and a badge image as typed fields. Both inflate overloads end in
 * bind, which resolves children by id in order and throws with the resource name of the first id
 * it cannot find. Field names do not follow the ids: descriptionTv is the titleText view,
 * premiumBadgeIv is the iconImage view and textTv is the messageText view.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class WidgetParentalControlFeatureItemBinding implements ViewBinding {
  /**
   * The same object as the rootLayout argument, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView premiumBadgeIv;

  @NonNull
  public final TextView textTv;

  private WidgetParentalControlFeatureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftImageIv, @NonNull TextView descriptionTv,
      @NonNull ImageView premiumBadgeIv, @NonNull ConstraintLayout rootLayout,
      @NonNull CardView cardView, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.premiumBadgeIv = premiumBadgeIv;
    this.cardView = cardView;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetParentalControlFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the parent is null and attachToParent is false, so addView is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetParentalControlFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and addView is called by hand, so the view handed to bind is the
    // layout's own root.
    View root = inflater.inflate(R.layout.widget_parental_control_feature_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetParentalControlFeatureItemBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The arrowImage view has to exist for bind to succeed, but the constructor does not store
      // it.
      id = R.id.arrowImage;
      ImageView leftImageIv = ViewBindings.findChildViewById(rootView, id);
      if (leftImageIv == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView premiumBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadgeIv == null) {
        break missingId;
      }

      // The root is cast rather than looked up. Because the cast comes after the first three
      // lookups, a root of the wrong type throws ClassCastException only if those three ids were
      // found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.widget_parental_control_feature_item_cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as the root view and once as the layout argument.
      return new WidgetParentalControlFeatureItemBinding(rootLayout, leftImageIv, descriptionTv,
          premiumBadgeIv, rootLayout, cardView, textTv);
    }
    // id still holds the last lookup tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
