/*
 * Binds the home Wi-Fi benefits layout, whose root is a ScrollView, and exposes two buttons, a
 * text view and a nested binding for an included benefits layout. inflate creates the tree and
 * passes it to bind. bind checks each required view in order and wraps the included view with
 * HomeWifiBenefitsViewBinding.bind, so callers reach that part through its own binding. A missing
 * view ends in a NullPointerException naming its id.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class FragmentHomeWifiBenefitsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button benefitsButton;

  @NonNull
  public final TextView benefitsTextView;

  /**
   * Holds a binding object, not a raw view, so children of the included layout are reached through
   * this field.
   */
  @NonNull
  public final HomeWifiBenefitsViewBinding benefitsLayout;

  @NonNull
  public final Button secondBenefitsButton;

  /**
   * Private; bind is the only construction path.
   */
  private FragmentHomeWifiBenefitsBinding(@NonNull ScrollView rootView,
      @NonNull Button benefitsButton, @NonNull TextView benefitsTextView,
      @NonNull HomeWifiBenefitsViewBinding benefitsLayout, @NonNull Button secondBenefitsButton) {
    this.rootView = rootView;
    this.benefitsButton = benefitsButton;
    this.benefitsTextView = benefitsTextView;
    this.benefitsLayout = benefitsLayout;
    this.secondBenefitsButton = secondBenefitsButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWifiBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given, so the root is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWifiBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the inflated root; attaching through the inflater
    // would return the parent.
    View root = inflater.inflate(R.layout.fragment_home_wifi_benefits, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWifiBenefitsBinding bind(@NonNull View rootView) {
    // Reflects the id currently being searched, used by the error path.
    int id;
    missingId: {
      id = R.id.benefitsButton;
      Button benefitsButton = ViewBindings.findChildViewById(rootView, id);
      if (benefitsButton == null) {
        break missingId;
      }

      id = R.id.benefitsTextView;
      TextView benefitsTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTextView == null) {
        break missingId;
      }

      id = R.id.benefitsLayout;
      // Typed as plain View because it is only the container handed to the nested binding below.
      View benefitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitsLayout == null) {
        break missingId;
      }
      // Runs before secondBenefitsButton is searched, so a failure inside the nested bind surfaces
      // first and ends this method too.
      HomeWifiBenefitsViewBinding binding_benefitsLayout = HomeWifiBenefitsViewBinding.bind(benefitsLayout);

      id = R.id.secondBenefitsButton;
      Button secondBenefitsButton = ViewBindings.findChildViewById(rootView, id);
      if (secondBenefitsButton == null) {
        break missingId;
      }

      // The cast requires a ScrollView root.
      return new FragmentHomeWifiBenefitsBinding((ScrollView) rootView, benefitsButton,
          benefitsTextView, binding_benefitsLayout, secondBenefitsButton);
    }
    // Reached only via break; the message carries the resolved resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
