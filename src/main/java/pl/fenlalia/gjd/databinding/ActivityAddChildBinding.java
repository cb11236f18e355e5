/*
 * Binds the add-child screen, a RelativeLayout root with a header text and a scan button exposed
 * as fields. bind checks three ids in order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityAddChildBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView authHeaderTv;

  @NonNull
  public final Button scanCodeBtn;

  /**
   * Private; called only from bind after every lookup has returned a view.
   */
  private ActivityAddChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authHeaderTv, @NonNull Button scanCodeBtn,
      @NonNull TextView welcomeHeaderTv) {
    this.rootView = rootView;
    this.authHeaderTv = authHeaderTv;
    this.scanCodeBtn = scanCodeBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so layout params come from the parent when one is given, but attaching is
    // left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_add_child, parent, false);
    if (attachToParent) {
      // attachToParent set with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.auth_header_tv;
      // The id uses the name auth_header_tv while the field is authHeaderTv, so an error message
      // shows the id form.
      TextView authHeaderTv = ViewBindings.findChildViewById(rootView, R.id.auth_header_tv);
      if (authHeaderTv == null) {
        break missingId;
      }

      id = R.id.scanCodeBtn;
      Button scanCodeBtn = ViewBindings.findChildViewById(rootView, R.id.scanCodeBtn);
      if (scanCodeBtn == null) {
        break missingId;
      }

      id = R.id.welcome_header_tv;
      TextView welcomeHeaderTv = ViewBindings.findChildViewById(rootView, R.id.welcome_header_tv);
      if (welcomeHeaderTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // after all three lookups pass.
      return new ActivityAddChildBinding((RelativeLayout) rootView, authHeaderTv, scanCodeBtn,
          welcomeHeaderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
