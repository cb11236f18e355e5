/*
 * Binds the activity_marketing layout, whose ConstraintLayout root holds two Buttons, TextViews, a
 * RecyclerView and a YouTubePlayerView. bind looks each child up by id in order, throws on the
 * first one missing, and otherwise builds the binding. The relativeLayout field is the root itself
 * rather than a separate child.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import pl.fenlalia.gjd.R;

public final class ActivityMarketingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button8;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final YouTubePlayerView videoPlayerView;

  private ActivityMarketingBinding(@NonNull ConstraintLayout rootView, @NonNull Button button6,
      @NonNull Button button8, @NonNull TextView textView46, @NonNull RecyclerView recyclerView2,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView textView59,
      @NonNull YouTubePlayerView videoPlayerView) {
    this.rootView = rootView;
    this.button6 = button6;
    this.button8 = button8;
    this.recyclerView2 = recyclerView2;
    this.relativeLayout = relativeLayout;
    this.textView59 = textView59;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind needs;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketingBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    missingId: {
      id = R.id.button6;
      Button button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button8;
      Button button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.contentDevice;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      // The recycler id fills the recyclerView2 field. A missing RecyclerView stops bind here,
      // before the root cast below.
      id = R.id.recycler;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // This step is not a lookup, so id is not updated. The next step assigns id before its own
      // check, so a later failure still reports the right name. relativeLayout and rootView hold
      // the same ConstraintLayout.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.videoPlayerView;
      // YouTubePlayerView is found like any other view; a missing player fails here with
      // videoPlayerView's resource name in the message.
      YouTubePlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      return new ActivityMarketingBinding((ConstraintLayout) rootView, button6, button8, textView46,
          recyclerView2, relativeLayout, textView59, videoPlayerView);
    }
    // getResourceName gives the full name of the failed id. For example, a missing button8 is
    // reported by its own name, not by button6's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
