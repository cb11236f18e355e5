/*
 * Binds the my-packages layout to typed fields for its two package selection widgets and a linear
 * layout. Inflate loads the layout and passes its root to bind. Bind requires four children,
 * checkOfferWidget first, and stops at the first id it cannot find. It then casts the root to
 * FrameLayout and constructs the binding.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.packages.CheckOfferWidget;
import pl.fenlalia.gjd.packages.PackagesSelectionWidget;

public final class FragmentMyPackagesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the layout root to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PackagesSelectionWidget firstPackagesSelectionWidget;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final PackagesSelectionWidget secondPackagesSelectionWidget;

  /**
   * Private; bind calls it only after every lookup has returned non-null.
   */
  private FragmentMyPackagesBinding(@NonNull FrameLayout rootView,
      @NonNull CheckOfferWidget checkOfferWidget,
      @NonNull PackagesSelectionWidget firstPackagesSelectionWidget,
      @NonNull LinearLayout linearLayout,
      @NonNull PackagesSelectionWidget secondPackagesSelectionWidget) {
    this.rootView = rootView;
    this.firstPackagesSelectionWidget = firstPackagesSelectionWidget;
    this.linearLayout = linearLayout;
    this.secondPackagesSelectionWidget = secondPackagesSelectionWidget;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the return value is the layout root; the parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_my_packages, parent, false);
    // A true attachToParent with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPackagesBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the code after this block, with id still naming the view that was
    // tried.
    missingId: {
      id = R.id.checkOfferWidget;
      // findChildViewById is generic and its result is cast to the declared type, so a view with
      // this id but a different class throws ClassCastException rather than the missing-id
      // exception.
      CheckOfferWidget checkOfferWidget = ViewBindings.findChildViewById(rootView, id);
      if (checkOfferWidget == null) {
        break missingId;
      }

      id = R.id.firstPackagesSelectionWidget;
      // First and second package widgets are separate required ids, so the layout must contain
      // both.
      PackagesSelectionWidget firstPackagesSelectionWidget = ViewBindings.findChildViewById(rootView, id);
      if (firstPackagesSelectionWidget == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.secondPackagesSelectionWidget;
      PackagesSelectionWidget secondPackagesSelectionWidget = ViewBindings.findChildViewById(rootView, id);
      if (secondPackagesSelectionWidget == null) {
        break missingId;
      }

      // The FrameLayout cast is the last step that can fail, after all four lookups have
      // succeeded.
      return new FragmentMyPackagesBinding((FrameLayout) rootView, checkOfferWidget,
          firstPackagesSelectionWidget, linearLayout, secondPackagesSelectionWidget);
    }
    // Converts the failed id to its resource name for the message; this runs only when a lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
