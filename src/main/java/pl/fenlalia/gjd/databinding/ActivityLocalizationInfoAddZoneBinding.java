/*
 * Wraps activity_localization_info_add_zone and exposes only its LinearLayout root. inflate builds
 * the tree and passes it to bind. bind still requires the headline and imageCaption children and
 * throws with the name of the first one that is missing.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class ActivityLocalizationInfoAddZoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Receives both text views after bind has checked them, but keeps only the root.
   */
  private ActivityLocalizationInfoAddZoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imageTitle, @NonNull TextView imageCaption) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalizationInfoAddZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizationInfoAddZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_localization_info_add_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizationInfoAddZoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The shared R.id.headline resource is also looked up by the cross-sell and reasons
      // bindings.
      id = R.id.headline;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.imageCaption;
      TextView imageCaption = ViewBindings.findChildViewById(rootView, id);
      if (imageCaption == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown
      // once both children are found.
      return new ActivityLocalizationInfoAddZoneBinding((LinearLayout) rootView, imageTitle,
          imageCaption);
    }
    // id still holds the lookup that broke out, so the message names headline or imageCaption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
