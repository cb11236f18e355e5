/*
 * Binds a medium event-details list item holding a nested RecyclerView under a title and subtitle,
 * backed by R.layout.welsa_vel_event_details_list_item_medium. inflate creates the tree and calls
 * bind. bind checks the list, subtitle and title IDs in that order and builds the instance. A
 * missing view raises a NullPointerException that names its resource.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class WelsaVelEventDetailsListItemMediumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The nested list inside this item; whatever fills it is set up outside this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private WelsaVelEventDetailsListItemMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WelsaVelEventDetailsListItemMediumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelsaVelEventDetailsListItemMediumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only supplies layout params. The explicit
    // addView below runs when attachToParent is true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.welsa_vel_event_details_list_item_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelsaVelEventDetailsListItemMediumBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves the missing ID for the
    // message. The recyclerView ID is checked first, so it is reported ahead of the text views if
    // several are missing.
    missingId: {
      id = R.id.welsa_vel_event_details_list_item_medium_recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.welsa_vel_event_details_list_item_medium_subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.welsa_vel_event_details_list_item_medium_titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException
      // instead of the missing-ID exception.
      return new WelsaVelEventDetailsListItemMediumBinding((ConstraintLayout) rootView, recyclerView,
          subtitleText, titleText);
    }
    // getResourceName converts the stored id into a resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
