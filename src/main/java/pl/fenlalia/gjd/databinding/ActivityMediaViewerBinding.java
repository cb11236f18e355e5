/*
 * Binds the activity_media_viewer layout: a RelativeLayout root with an included loading layout,
 * an ImageView and a VideoView. bind finds each child by id and turns the loading view into its
 * own GlobalLoadingLayoutBinding. It throws on the first child missing, so a returned binding has
 * all three fields set.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class ActivityMediaViewerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GlobalLoadingLayoutBinding loadingLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final VideoView videoView;

  private ActivityMediaViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull GlobalLoadingLayoutBinding loadingLayout,
      @NonNull ImageView imageView2, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.imageView2 = imageView2;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_media_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaViewerBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    missingId: {
      id = R.id.loadingLayout;
      // Found as a plain View because it is the root of a nested layout. Its children are reached
      // through the nested binding, not from here.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested bind runs before the ImageView and VideoView checks, so any failure it raises
      // comes first, even if those views are missing too.
      GlobalLoadingLayoutBinding binding_loadingLayout = GlobalLoadingLayoutBinding.bind(loadingLayout);

      id = R.id.activity_media_viewer_imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.activity_media_viewer_videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws ClassCastException for any other root
      // type.
      return new ActivityMediaViewerBinding((RelativeLayout) rootView,
          binding_loadingLayout, imageView2, videoView);
    }
    // Only reached by a break, with id naming the first missing view, for example the VideoView if
    // the other two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
