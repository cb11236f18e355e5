/*
 * Binds the add-child info screen, whose ConstraintLayout root exposes two TextViews and a scan
 * button. bind looks up four ids in order, one of them an ImageView under packageIcon, and builds
 * the binding only when every one is found. The first missing id is reported through a
 * NullPointerException.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityAddChildInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addPlusTv;

  @NonNull
  public final Button scanCodeBtn;

  @NonNull
  public final TextView welcomeSubHeaderTv;

  /**
   * Private; called only from bind once all four lookups have succeeded.
   */
  private ActivityAddChildInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPlusTv, @NonNull ImageView addPlusTv2, @NonNull Button scanCodeBtn,
      @NonNull TextView welcomeSubHeaderTv) {
    this.rootView = rootView;
    this.addPlusTv = addPlusTv;
    this.scanCodeBtn = scanCodeBtn;
    this.welcomeSubHeaderTv = welcomeSubHeaderTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a given parent only shapes the layout params until the explicit attach
    // below.
    View root = inflater.inflate(R.layout.activity_add_child_info, parent, false);
    if (attachToParent) {
      // attachToParent set with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddChildInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.auth_header_tv;
      // Field names do not follow the ids here: addPlusTv is found under auth_header_tv and
      // welcomeSubHeaderTv under welcome_header_tv. Search by id, not by field name, when editing
      // the layout.
      TextView addPlusTv = ViewBindings.findChildViewById(rootView, R.id.auth_header_tv);
      if (addPlusTv == null) {
        break missingId;
      }

      id = R.id.packageIcon;
      // R ids are shared across layouts, and the upsell binding also looks up packageIcon. Each
      // bind searches only the tree under its own rootView, so the two never interfere.
      ImageView addPlusTv2 = ViewBindings.findChildViewById(rootView, R.id.packageIcon);
      if (addPlusTv2 == null) {
        break missingId;
      }

      id = R.id.scanCodeBtn;
      Button scanCodeBtn = ViewBindings.findChildViewById(rootView, R.id.scanCodeBtn);
      if (scanCodeBtn == null) {
        break missingId;
      }

      id = R.id.welcome_header_tv;
      TextView welcomeSubHeaderTv = ViewBindings.findChildViewById(rootView, R.id.welcome_header_tv);
      if (welcomeSubHeaderTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityAddChildInfoBinding((ConstraintLayout) rootView, addPlusTv, addPlusTv2,
          scanCodeBtn, welcomeSubHeaderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
