package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.fenlalia.gjd.R;

/**
 * Binds the call selection view (phone call or video call). The layout is merged into the parent,
 * which is the root.
 */
public final class CallSelectionViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final RoundedImageView callSelectionAvatar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout callSelectionCallButtonLayout;

  @NonNull
  public final LinearLayout callSelectionVideoButtonLayout;

  @NonNull
  public final LinearLayout callSelectionStatusLayout;

  @NonNull
  public final TextView titleText;

  private CallSelectionViewBinding(@NonNull View rootView, @NonNull ImageView firstIcon,
      @NonNull RoundedImageView callSelectionAvatar, @NonNull TextView subtitleText,
      @NonNull TextView detailText, @NonNull LinearLayout callSelectionCallButtonLayout,
      @NonNull LinearLayout callSelectionVideoButtonLayout,
      @NonNull LinearLayout callSelectionStatusLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.callSelectionAvatar = callSelectionAvatar;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.callSelectionCallButtonLayout = callSelectionCallButtonLayout;
    this.callSelectionVideoButtonLayout = callSelectionVideoButtonLayout;
    this.callSelectionStatusLayout = callSelectionStatusLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CallSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.call_selection_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CallSelectionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }
      id = R.id.callSelectionAvatar;
      RoundedImageView callSelectionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (callSelectionAvatar == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }
      id = R.id.callSelectionCallButtonLayout;
      LinearLayout callSelectionCallButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (callSelectionCallButtonLayout == null) {
        break missingId;
      }
      id = R.id.callSelectionVideoButtonLayout;
      LinearLayout callSelectionVideoButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (callSelectionVideoButtonLayout == null) {
        break missingId;
      }
      id = R.id.callSelectionStatusLayout;
      LinearLayout callSelectionStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (callSelectionStatusLayout == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      return new CallSelectionViewBinding(rootView, firstIcon, callSelectionAvatar, subtitleText,
          detailText, callSelectionCallButtonLayout, callSelectionVideoButtonLayout,
          callSelectionStatusLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
