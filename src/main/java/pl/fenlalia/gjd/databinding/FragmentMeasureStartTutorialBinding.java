/*
 * Binds the measure-start-tutorial layout. inflate builds the tree from
 * R.layout.fragment_measure_start_tutorial, and bind checks six child views by id. It returns a
 * binding with the ConstraintLayout root, contentLayout, titleText, startButton and the
 * YouTubePlayerView only if all six are found. header_layout and description_text must exist too,
 * though no field keeps them. The first missing id ends bind with a NullPointerException naming
 * it.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import pl.fenlalia.gjd.R;

public final class FragmentMeasureStartTutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final YouTubePlayerView videoView;

  /**
   * Parameters follow bind's lookup order and the assignments go by name, so a change here must
   * match the call at the end of bind.
   */
  private FragmentMeasureStartTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView descriptionText,
      @NonNull TextView titleText, @NonNull Button startButton,
      @NonNull YouTubePlayerView videoView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.startButton = startButton;
    this.titleText = titleText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasureStartTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasureStartTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_measure_start_tutorial, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasureStartTutorialBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the absent view; with
      // header_layout found and content_layout missing, the message ends in id/content_layout.
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.video_view;
      YouTubePlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentMeasureStartTutorialBinding((ConstraintLayout) rootView, headerLayout,
          contentLayout, descriptionText, titleText, startButton, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
