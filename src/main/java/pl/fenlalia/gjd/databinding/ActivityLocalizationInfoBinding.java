/*
 * Wraps activity_localization_info, a layout under a ScrollView root. It exposes two buttons, a
 * rounded image, a frame, a linear layout, four text views and a video view as typed fields.
 * inflate builds the tree and passes it to bind. bind resolves ten child ids in order and either
 * builds the binding or throws with the first missing id. Several bind locals and constructor
 * parameters use names that differ from the fields they end up in, so the assignments decide which
 * view each field holds.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import pl.fenlalia.gjd.R;

/**
 * Instances exist only through bind, and each field is final after construction.
 */
public final class ActivityLocalizationInfoBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Holds the view with id BackButton.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final RoundedImageView roundedImage;

  /**
   * Holds the view with id mainLayout.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds the view with id secondLayout, carried through bind and the constructor under the name
   * fourthLayout.
   */
  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Holds the view with id DisagreeAddNewZoneButton.
   */
  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView firstTextView;

  /**
   * Holds the view with id textView2, not the one with id secondTextView.
   */
  @NonNull
  public final TextView secondTextView;

  /**
   * Holds the view with id thirdTextView, which bind calls secondTextView.
   */
  @NonNull
  public final TextView thirdTextView;

  /**
   * This class only stores the VideoView found under R.id.videoView; it sets no video source or
   * playback state.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Holds the view with id fourthTextView, which bind calls videoTitle.
   */
  @NonNull
  public final TextView fourthTextView;

  private ActivityLocalizationInfoBinding(@NonNull ScrollView rootView, @NonNull Button BackButton,
      @NonNull RoundedImageView roundedImage, @NonNull FrameLayout mainLayout,
      @NonNull LinearLayout fourthLayout, @NonNull Button DisagreeAddNewZoneButton,
      @NonNull TextView firstTextView, @NonNull TextView textView2,
      @NonNull TextView secondTextView, @NonNull VideoView videoView,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.firstButton = BackButton;
    this.roundedImage = roundedImage;
    this.frameLayout = mainLayout;
    this.secondLayout = fourthLayout;
    this.secondButton = DisagreeAddNewZoneButton;
    this.firstTextView = firstTextView;
    this.secondTextView = textView2;
    this.thirdTextView = secondTextView;
    this.videoView = videoView;
    this.fourthTextView = videoTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalizationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_localization_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizationInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so a break leaves the id of the first absent view. For
    // example, a layout without videoView exits with id equal to R.id.videoView.
    missingId: {
      id = R.id.BackButton;
      Button BackButton = ViewBindings.findChildViewById(rootView, id);
      if (BackButton == null) {
        break missingId;
      }

      id = R.id.activity_localization_info_roundedImage;
      RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.DisagreeAddNewZoneButton;
      Button DisagreeAddNewZoneButton = ViewBindings.findChildViewById(rootView, id);
      if (DisagreeAddNewZoneButton == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.fourthTextView;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's declared order, because neighbouring TextView
      // parameters would accept each other's views without a compile error.
      return new ActivityLocalizationInfoBinding((ScrollView) rootView, BackButton, roundedImage,
          mainLayout, fourthLayout, DisagreeAddNewZoneButton, firstTextView, textView2,
          secondTextView, videoView, videoTitle);
    }
    // Only a break reaches this point; the resource name of the failing id is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
