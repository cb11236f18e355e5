/*
 * Binds the home Wi-Fi list layout, whose root is a ConstraintLayout, and exposes its button and a
 * ComposeView for the list content. inflate builds the tree and hands it to bind. bind requires
 * six descendants in a fixed order and returns a binding only when all exist. Otherwise it throws
 * a NullPointerException naming the first absent id.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import pl.fenlalia.gjd.R;

public final class FragmentHomeWifiListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button wifiListButton;

  /**
   * Filled from the view with id composeView, so the field name and the layout id differ.
   */
  @NonNull
  public final ComposeView wifiListComposeView;

  /**
   * Private, so a binding can come only from bind, with all views found.
   */
  private FragmentHomeWifiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button wifiListButton, @NonNull ComposeView wifiListComposeView,
      @NonNull TextView description, @NonNull MaterialDivider dividerFirst,
      @NonNull TextView dividerSecond, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.wifiListButton = wifiListButton;
    this.wifiListComposeView = wifiListComposeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind searches; attaching is handled
    // next.
    View root = inflater.inflate(R.layout.fragment_home_wifi_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, the nullable parent must actually be supplied.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWifiListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the missing view.
    int id;
    missingId: {
      id = R.id.wifiListButton;
      Button wifiListButton = ViewBindings.findChildViewById(rootView, id);
      if (wifiListButton == null) {
        break missingId;
      }

      // The id composeView must resolve to a ComposeView or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.composeView;
      ComposeView wifiListComposeView = ViewBindings.findChildViewById(rootView, id);
      if (wifiListComposeView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dividerFirst;
      MaterialDivider dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.dividerSecond;
      // Looked up as a TextView, so the layout must declare a TextView or a subclass under
      // dividerSecond.
      TextView dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentHomeWifiListBinding((ConstraintLayout) rootView, wifiListButton,
          wifiListComposeView, description, dividerFirst, dividerSecond, subtitleView);
    }
    // Turns the failing id into its package:type/name string; this point is only reachable by a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
