/*
 * Binds the fragment_choose_device_type layout, rooted in a ScrollView, and exposes its two choice
 * buttons and the underlined shopping view. Each inflate overload inflates the layout and hands
 * the root to bind. bind checks, in a fixed order, that all nine IDs it looks up exist beneath the
 * root, and throws a NullPointerException naming the first missing one; only then does it cast the
 * root and build the object. The other six views must be present for binding to succeed but are
 * reached only through rootView.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.widget.UnderlinedTextView;

public final class FragmentChooseDeviceTypeBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button chooseDeviceOtherButton;

  @NonNull
  public final Button chooseDeviceRecommendButton;

  /**
   * Typed as UnderlinedTextView, so the view at choose_device_visit_shopping must be that class or
   * a subclass of it.
   */
  @NonNull
  public final UnderlinedTextView chooseDeviceVisitShopping;

  /**
   * Receives all nine looked-up views but assigns only the root and three fields; only bind can
   * call it.
   */
  private FragmentChooseDeviceTypeBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout chooseDeviceButtons, @NonNull Button chooseDeviceOtherButton,
      @NonNull ImageView chooseDeviceParentWithBaby,
      @NonNull Button chooseDeviceRecommendButton,
      @NonNull TextView chooseDeviceTextRecommended, @NonNull TextView chooseDeviceTextSubtitle,
      @NonNull UnderlinedTextView chooseDeviceVisitShopping,
      @NonNull RelativeLayout chooseDeviceVisitShoppingLayout,
      @NonNull LinearLayout orSpace) {
    this.rootView = rootView;
    this.chooseDeviceOtherButton = chooseDeviceOtherButton;
    this.chooseDeviceRecommendButton = chooseDeviceRecommendButton;
    this.chooseDeviceVisitShopping = chooseDeviceVisitShopping;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_choose_device_type, parent, false);
    // A null parent with attachToParent true throws here, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view raises while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChooseDeviceTypeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // With both choose_device_buttons and or_space absent, this first check breaks out, so the
      // error names choose_device_buttons.
      id = R.id.choose_device_buttons;
      // The lookup's generic result is cast to LinearLayout on assignment, so a different view
      // class under this ID throws ClassCastException.
      LinearLayout chooseDeviceButtons = ViewBindings.findChildViewById(rootView, id);
      if (chooseDeviceButtons == null) {
        break missingId;
      }

      id = R.id.choose_device_other_button;
      Button chooseDeviceOtherButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseDeviceOtherButton == null) {
        break missingId;
      }

      id = R.id.choose_device_parent_with_baby;
      ImageView chooseDeviceParentWithBaby = ViewBindings.findChildViewById(rootView, id);
      if (chooseDeviceParentWithBaby == null) {
        break missingId;
      }

      id = R.id.choose_device_recommend_button;
      Button chooseDeviceRecommendButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseDeviceRecommendButton == null) {
        break missingId;
      }

      id = R.id.choose_device_text_recommended;
      TextView chooseDeviceTextRecommended = ViewBindings.findChildViewById(rootView, id);
      if (chooseDeviceTextRecommended == null) {
        break missingId;
      }

      id = R.id.choose_device_text_subtitle;
      TextView chooseDeviceTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseDeviceTextSubtitle == null) {
        break missingId;
      }

      id = R.id.choose_device_visit_shopping;
      UnderlinedTextView chooseDeviceVisitShopping = ViewBindings.findChildViewById(rootView, id);
      if (chooseDeviceVisitShopping == null) {
        break missingId;
      }

      id = R.id.choose_device_visit_shopping_layout;
      // The shopping view and this RelativeLayout are separate required IDs; either one missing
      // aborts the bind.
      RelativeLayout chooseDeviceVisitShoppingLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseDeviceVisitShoppingLayout == null) {
        break missingId;
      }

      id = R.id.or_space;
      LinearLayout orSpace = ViewBindings.findChildViewById(rootView, id);
      if (orSpace == null) {
        break missingId;
      }

      // The ScrollView cast comes last and throws ClassCastException if the layout's root has
      // another type.
      return new FragmentChooseDeviceTypeBinding((ScrollView) rootView, chooseDeviceButtons,
          chooseDeviceOtherButton, chooseDeviceParentWithBaby, chooseDeviceRecommendButton,
          chooseDeviceTextRecommended, chooseDeviceTextSubtitle, chooseDeviceVisitShopping,
          chooseDeviceVisitShoppingLayout, orSpace);
    }
    // id holds the ID at which the block was left; getResourceName renders it as package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
