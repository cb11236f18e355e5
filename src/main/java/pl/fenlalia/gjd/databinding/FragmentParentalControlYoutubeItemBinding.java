/*
 * Binds one row of the video list: title and subtitle texts and a thumbnail image inside a
 * RelativeLayout root. The inflate overloads end in bind, which looks up video_title, video_icon,
 * thumbnail and video_subtitle in that order and throws a NullPointerException naming the first
 * one that is missing. Callers reach the row's views through the three public fields.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class FragmentParentalControlYoutubeItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView subtitleView;

  private FragmentParentalControlYoutubeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleView, @NonNull ImageView iconView, @NonNull ImageView thumbnailView,
      @NonNull TextView subtitleView) {
    this.root = rootView;
    this.titleView = titleView;
    this.thumbnailView = thumbnailView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentParentalControlYoutubeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentalControlYoutubeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters, because attachToRoot is false.
    // Attachment is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_parental_control_youtube_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentalControlYoutubeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The row's ids are video_title, video_icon, thumbnail and video_subtitle; bind needs all
      // four to be present to succeed.
      id = R.id.video_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // video_icon is checked like the other views, so a row layout without it makes bind throw
      // even though thumbnail and both texts exist.
      id = R.id.video_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.video_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws a ClassCastException at this
      // cast.
      return new FragmentParentalControlYoutubeItemBinding((RelativeLayout) rootView, titleView,
          iconView, thumbnailView, subtitleView);
    }
    // Converts the id of the failed lookup into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
