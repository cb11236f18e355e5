/*
 * Holds typed references to the views of the activity_videocall layout: five images, three
 * progress bars, two RCRTCVideoView video surfaces and a status text, all under a ConstraintLayout
 * root. Callers either inflate the layout through one of the inflate overloads, which both end in
 * bind, or call bind directly on a view tree they already have. bind looks up every required child
 * by id and builds the binding only when all eleven are present. Each public field is therefore
 * set once and is never null afterwards.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import pl.fenlalia.gjd.R;

public final class ActivityVideocallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ProgressBar firstProgress;

  @NonNull
  public final RCRTCVideoView firstVideo;

  @NonNull
  public final ProgressBar secondProgress;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ProgressBar thirdProgress;

  @NonNull
  public final RCRTCVideoView secondVideo;

  @NonNull
  public final ImageView fifthImage;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * view tree; all fields are final and are assigned once here.
   */
  private ActivityVideocallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull ProgressBar firstProgress,
      @NonNull RCRTCVideoView firstVideo, @NonNull ProgressBar secondProgress,
      @NonNull TextView statusText, @NonNull ProgressBar thirdProgress,
      @NonNull RCRTCVideoView secondVideo, @NonNull ImageView fifthImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstProgress = firstProgress;
    this.firstVideo = firstVideo;
    this.secondProgress = secondProgress;
    this.statusText = statusText;
    this.thirdProgress = thirdProgress;
    this.secondVideo = secondVideo;
    this.fifthImage = fifthImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the view that bind received, cast to ConstraintLayout; every child field lies
    // beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityVideocallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideocallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is kept false here and done by hand below, so bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_videocall, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideocallBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    // Each lookup stores its id in id before searching, and a failed lookup breaks out of this
    // labelled block with that id still set, skipping the constructor. For example, if firstVideo
    // is absent, the five lookups before it succeed, id holds R.id.firstVideo, and the code after
    // the block reports it.
    missingId: {
      id = R.id.activity_videocall_firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.activity_videocall_secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.activity_videocall_thirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.fourthImage;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.firstProgress;
      ProgressBar firstProgress = ViewBindings.findChildViewById(rootView, id);
      if (firstProgress == null) {
        break missingId;
      }

      id = R.id.firstVideo;
      RCRTCVideoView firstVideo = ViewBindings.findChildViewById(rootView, id);
      if (firstVideo == null) {
        break missingId;
      }

      id = R.id.secondProgress;
      ProgressBar secondProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondProgress == null) {
        break missingId;
      }

      id = R.id.activity_videocall_statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.thirdProgress;
      ProgressBar thirdProgress = ViewBindings.findChildViewById(rootView, id);
      if (thirdProgress == null) {
        break missingId;
      }

      id = R.id.secondVideo;
      RCRTCVideoView secondVideo = ViewBindings.findChildViewById(rootView, id);
      if (secondVideo == null) {
        break missingId;
      }

      id = R.id.fifthImage;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityVideocallBinding((ConstraintLayout) rootView, firstImage, secondImage,
          thirdImage, fourthImage, firstProgress, firstVideo, secondProgress, statusText,
          thirdProgress, secondVideo, fifthImage);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view. NullPointerException is unchecked, so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
