/*
 * Binds the home_wifi_benefits_view layout, rooted in a ConstraintLayout, to four benefit text
 * views. inflate creates the root and hands it to bind. bind checks the first three benefits as
 * icon-then-text pairs, then the fourth benefit's text, which has no icon lookup. The first id it
 * cannot find raises a NullPointerException naming that id. The three icons must be present, but
 * only the texts are exposed as fields.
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

public final class HomeWifiBenefitsViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitFour;

  @NonNull
  public final TextView benefitOne;

  @NonNull
  public final TextView benefitThree;

  @NonNull
  public final TextView benefitTwo;

  /**
   * Parameters alternate icon and text for benefits one to three, then the root layout, then the
   * fourth text; bind passes them by position in this order.
   */
  private HomeWifiBenefitsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView benefitOneIcon, @NonNull TextView benefitOne,
      @NonNull ImageView benefitTwoIcon, @NonNull TextView benefitTwo,
      @NonNull ImageView benefitThreeIcon, @NonNull TextView benefitThree,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView benefitFour) {
    this.rootView = rootView;
    this.benefitFour = benefitFour;
    this.benefitOne = benefitOne;
    this.benefitThree = benefitThree;
    this.benefitTwo = benefitTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWifiBenefitsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWifiBenefitsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when the flag is true, addView
    // attaches the view, and parent must then be non-null.
    View root = inflater.inflate(R.layout.home_wifi_benefits_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWifiBenefitsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. For example, if both
      // benefitOneIcon and benefitTwo are absent, only benefitOneIcon is named.
      id = R.id.benefitOneIcon;
      ImageView benefitOneIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (benefitOneIcon == null) {
        break missingId;
      }

      id = R.id.benefitOne;
      TextView benefitOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefitOne == null) {
        break missingId;
      }

      id = R.id.benefitTwoIcon;
      ImageView benefitTwoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (benefitTwoIcon == null) {
        break missingId;
      }

      id = R.id.benefitTwo;
      TextView benefitTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefitTwo == null) {
        break missingId;
      }

      id = R.id.benefitThreeIcon;
      ImageView benefitThreeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (benefitThreeIcon == null) {
        break missingId;
      }

      id = R.id.benefitThree;
      TextView benefitThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefitThree == null) {
        break missingId;
      }

      // The root is cast once here, between the third and fourth benefit lookups; a
      // non-ConstraintLayout root throws ClassCastException before benefitFour is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.benefitFour;
      TextView benefitFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefitFour == null) {
        break missingId;
      }

      // The same rootLayout object goes in as both the first and the eighth argument, so the root
      // and the layout argument are one view.
      return new HomeWifiBenefitsViewBinding(rootLayout, benefitOneIcon,
          benefitOne, benefitTwoIcon, benefitTwo, benefitThreeIcon, benefitThree, rootLayout,
          benefitFour);
    }
    // id still holds the failing lookup, and its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
