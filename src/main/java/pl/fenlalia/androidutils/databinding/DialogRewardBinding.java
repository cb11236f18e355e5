/*
 * Binds the dialog_reward layout, rooted in a FrameLayout, and checks eight required children
 * before building the binding. inflate creates the tree without attaching, adds it to a parent
 * only if asked, then calls bind. bind resolves each ID in order and aborts at the first one
 * missing, throwing a NullPointerException that names that resource. Field types follow the
 * lookups, so closeButton is a plain View and badgeImage a TextView.
 */
package pl.fenlalia.androidutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.androidutils.R;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final Button claimButton;

  @NonNull
  public final TextView titleText;

  /**
   * Bound from R.id.text in bind.
   */
  @NonNull
  public final TextView badgeImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView captionText;

  /**
   * Typed as View, so it accepts any view class under R.id.closeButton; callers that need a
   * specific type must cast.
   */
  @NonNull
  public final View closeButton;

  private DialogRewardBinding(@NonNull FrameLayout rootView, @NonNull ImageView rewardIcon,
      @NonNull Button claimButton, @NonNull TextView titleText, @NonNull ImageView badgeIcon,
      @NonNull TextView badgeImage, @NonNull TextView valueText, @NonNull TextView captionText,
      @NonNull View closeButton) {
    this.rootView = rootView;
    this.rewardIcon = rewardIcon;
    this.claimButton = claimButton;
    this.titleText = titleText;
    this.badgeImage = badgeImage;
    this.valueText = valueText;
    this.captionText = captionText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root rather than parent depends on attachToRoot being false here.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after a break it names the one that failed.
    int id;
    missingId: {
      // Order matters only for the message: if two IDs are missing, the earlier one in this
      // sequence is reported.
      id = R.id.rewardIcon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.claimButton;
      Button claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.rewardTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.txt_coins;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      // Looked up as a plain View, so this check passes for any view type with that ID.
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout root changes type.
      return new DialogRewardBinding((FrameLayout) rootView, rewardIcon, claimButton, titleText,
          badgeIcon, badgeImage, valueText, captionText, closeButton);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
