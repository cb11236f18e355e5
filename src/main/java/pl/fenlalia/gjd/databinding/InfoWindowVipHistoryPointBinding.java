/*
 * Binds the info_window_vip_history_point layout, a LinearLayout root, to its single point text.
 * Either inflate method creates the root and hands it to bind, and bind throws a
 * NullPointerException naming pointText if that child is absent.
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

public final class InfoWindowVipHistoryPointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView pointText;

  private InfoWindowVipHistoryPointBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pointText) {
    this.rootView = rootView;
    this.pointText = pointText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWindowVipHistoryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWindowVipHistoryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true,
    // addView attaches the view, and parent must then be non-null.
    View root = inflater.inflate(R.layout.info_window_vip_history_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoWindowVipHistoryPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so it is the only id the missing-view message can name.
      id = R.id.pointText;
      TextView pointText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new InfoWindowVipHistoryPointBinding((LinearLayout) rootView, pointText);
    }
    // Reached only when pointText is absent; getResourceName turns the id into its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
