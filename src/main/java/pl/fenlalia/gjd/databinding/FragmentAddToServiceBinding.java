/*
 * Binds the views of the screen that offers linking a tracking device or a smart watch to typed
 * fields. inflate creates the layout without attaching it, adds it to the parent only on request,
 * and then calls bind. bind checks twelve children in order, the tracking-device card views first
 * and then the smart-watch ones, and throws for the first missing ID. Only the root and each
 * card's button, hint and image become fields.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class FragmentAddToServiceBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so the layout's top element must be a ScrollView or binding
   * fails with ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnLinkTrackingDevice;

  @NonNull
  public final TextView hintLinkTrackingDevice;

  @NonNull
  public final ImageView imgLinkTrackingDevice;

  @NonNull
  public final Button btnLinkSmartWatch;

  @NonNull
  public final TextView hintLinkSmartWatch;

  @NonNull
  public final ImageView imgLinkSmartWatch;

  /**
   * Of the twelve children passed in, six are stored: each card's button, hint and image. The
   * container, the two cards and the three titles only have to exist for bind to succeed.
   */
  private FragmentAddToServiceBinding(@NonNull ScrollView rootView, @NonNull LinearLayout linearLayout,
      @NonNull Button btnLinkTrackingDevice, @NonNull CardView cvLinkTrackingDevice,
      @NonNull TextView hintLinkTrackingDevice, @NonNull ImageView imgLinkTrackingDevice,
      @NonNull TextView titleLinkTrackingDevice, @NonNull TextView titleLinkTrackingtDevice1,
      @NonNull Button btnLinkSmartWatch, @NonNull CardView cvLinkSmartWatch,
      @NonNull TextView hintLinkSmartWatch, @NonNull ImageView imgLinkSmartWatch,
      @NonNull TextView titleLinkSmartWatch) {
    this.rootView = rootView;
    this.btnLinkTrackingDevice = btnLinkTrackingDevice;
    this.hintLinkTrackingDevice = hintLinkTrackingDevice;
    this.imgLinkTrackingDevice = imgLinkTrackingDevice;
    this.btnLinkSmartWatch = btnLinkSmartWatch;
    this.hintLinkSmartWatch = hintLinkSmartWatch;
    this.imgLinkSmartWatch = imgLinkSmartWatch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddToServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddToServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which bind requires,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_add_to_service, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddToServiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This container's ID carries the layout name as a prefix, unlike the other lookups, so a
      // rename must change both the layout and this line.
      id = R.id.fragment_add_to_service_linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.btnLinkTrackingDevice;
      Button btnLinkTrackingDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkTrackingDevice == null) {
        break missingId;
      }

      id = R.id.cvLinkTrackingDevice;
      CardView cvLinkTrackingDevice = ViewBindings.findChildViewById(rootView, id);
      if (cvLinkTrackingDevice == null) {
        break missingId;
      }

      id = R.id.hintLinkTrackingDevice;
      TextView hintLinkTrackingDevice = ViewBindings.findChildViewById(rootView, id);
      if (hintLinkTrackingDevice == null) {
        break missingId;
      }

      id = R.id.imgLinkTrackingDevice;
      ImageView imgLinkTrackingDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkTrackingDevice == null) {
        break missingId;
      }

      id = R.id.titleLinkTrackingDevice;
      TextView titleLinkTrackingDevice = ViewBindings.findChildViewById(rootView, id);
      if (titleLinkTrackingDevice == null) {
        break missingId;
      }

      // The view stored in titleLinkTrackingtDevice1 is found under R.id.contentDevice, an ID the
      // tracker SIM-card layouts also use.
      id = R.id.contentDevice;
      TextView titleLinkTrackingtDevice1 = ViewBindings.findChildViewById(rootView, id);
      if (titleLinkTrackingtDevice1 == null) {
        break missingId;
      }

      id = R.id.btnLinkSmartWatch;
      Button btnLinkSmartWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkSmartWatch == null) {
        break missingId;
      }

      id = R.id.cvLinkSmartWatch;
      CardView cvLinkSmartWatch = ViewBindings.findChildViewById(rootView, id);
      if (cvLinkSmartWatch == null) {
        break missingId;
      }

      id = R.id.hintLinkSmartWatch;
      TextView hintLinkSmartWatch = ViewBindings.findChildViewById(rootView, id);
      if (hintLinkSmartWatch == null) {
        break missingId;
      }

      id = R.id.imgLinkSmartWatch;
      ImageView imgLinkSmartWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkSmartWatch == null) {
        break missingId;
      }

      id = R.id.titleLinkSmartWatch;
      TextView titleLinkSmartWatch = ViewBindings.findChildViewById(rootView, id);
      if (titleLinkSmartWatch == null) {
        break missingId;
      }

      return new FragmentAddToServiceBinding((ScrollView) rootView, linearLayout,
          btnLinkTrackingDevice, cvLinkTrackingDevice, hintLinkTrackingDevice, imgLinkTrackingDevice,
          titleLinkTrackingDevice, titleLinkTrackingtDevice1, btnLinkSmartWatch, cvLinkSmartWatch,
          hintLinkSmartWatch, imgLinkSmartWatch, titleLinkSmartWatch);
    }
    // id still holds the lookup that failed; for example, a layout without the smart-watch card
    // reports a name ending in id/cvLinkSmartWatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
