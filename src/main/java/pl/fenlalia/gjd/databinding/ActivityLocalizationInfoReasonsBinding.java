/*
 * Wraps activity_localization_info_reasons and exposes only its LinearLayout root. inflate builds
 * the tree and passes it to bind. bind requires a reasonsList LinearLayout and a view with the
 * shared headline id, and throws with the first one missing.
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

public final class ActivityLocalizationInfoReasonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * reasonsList and headline are checked by bind before this runs; only the root is stored.
   */
  private ActivityLocalizationInfoReasonsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reasonsList, @NonNull TextView headline) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalizationInfoReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizationInfoReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params, and addView attaches the
    // root when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_localization_info_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizationInfoReasonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reasonsList;
      // Must be a LinearLayout, or the assignment throws ClassCastException instead of reporting a
      // missing id.
      LinearLayout reasonsList = ViewBindings.findChildViewById(rootView, id);
      if (reasonsList == null) {
        break missingId;
      }

      // The same R.id.headline resource is also required by the add-zone and cross-sell bindings.
      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      return new ActivityLocalizationInfoReasonsBinding((LinearLayout) rootView, reasonsList,
          headline);
    }
    // id is still the lookup that failed, so the message names reasonsList or headline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
