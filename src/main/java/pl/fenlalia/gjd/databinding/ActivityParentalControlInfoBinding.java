/*
 * Binds the info screen layout, rooted in a NestedScrollView, to six typed child views, including
 * a RecyclerView and a YouTubePlayerView. inflate creates the root and passes it to bind. bind
 * finds each child by id in order and throws an exception naming the first absent one; otherwise
 * it stores all of them once through the private constructor.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import pl.fenlalia.gjd.R;

public final class ActivityParentalControlInfoBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityParentalControlInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout container, @NonNull ImageView imageView5, @NonNull TextView infoTitle,
      @NonNull RecyclerView recyclerInfo, @NonNull TextView textView10,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.container = container;
    this.imageView5 = imageView5;
    this.infoTitle = infoTitle;
    this.recyclerInfo = recyclerInfo;
    this.textView10 = textView10;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentalControlInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are dropped until a caller adds
    // it to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentalControlInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so that inflate returns the root, not the parent; the manual
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_parental_control_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentalControlInfoBinding bind(@NonNull View rootView) {
    int id;
    // The block only completes by returning, and any break lands on the exception below with id
    // naming the missing view.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      // The field recyclerInfo is filled from R.id.recycler, so this lookup follows that id and
      // not the field name.
      id = R.id.recycler;
      RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfo == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Runs after all six lookups succeed; a root that is not a NestedScrollView makes the cast
      // throw ClassCastException.
      return new ActivityParentalControlInfoBinding((NestedScrollView) rootView, container,
          imageView5, infoTitle, recyclerInfo, textView10, youtubePlayerView);
    }
    // Reports the resource name, not the number, of the first id in lookup order that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
