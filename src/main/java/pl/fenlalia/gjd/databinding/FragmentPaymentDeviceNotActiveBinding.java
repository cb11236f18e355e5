/*
 * Declares the data-binding base for the screen shown when a device is not active. It exposes the
 * icon and two buttons and holds a DeviceNavViewModel variable filled through setDevice. inflate
 * and bind go through ViewDataBinding with the default binding component for layout
 * fragment_payment_device_not_active.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.navigation7.DeviceNavViewModel;
import pl.fenlalia.gjd.R;

public abstract class FragmentPaymentDeviceNotActiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * Holds the device model last passed to setDevice, possibly null. The implementation reads it
   * only when the action button is clicked.
   */
  public DeviceNavViewModel mDevice;

  public FragmentPaymentDeviceNotActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, LinearLayout titleView, TextView closeView,
      TextView footerView, CardView card, Button actionButton, Button secondaryButton,
      TextView textView) {
    // The implementation passes 0 local fields, so nothing inside the device model is observed.
    // Only setDevice or invalidateAll mark the binding dirty.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setDevice(@Nullable DeviceNavViewModel device);

  @NonNull
  public static FragmentPaymentDeviceNotActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload honours attachToRoot. The one-argument overload always inflates with no parent
    // and leaves the view detached.
    return ViewDataBinding.<FragmentPaymentDeviceNotActiveBinding>inflateInternal(inflater, R.layout.fragment_payment_device_not_active, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentDeviceNotActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentPaymentDeviceNotActiveBinding>inflateInternal(inflater, R.layout.fragment_payment_device_not_active, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPaymentDeviceNotActiveBinding bind(@NonNull View view) {
    // The cast assumes the view came from fragment_payment_device_not_active, so the binding
    // returned is this layout's implementation.
    return (FragmentPaymentDeviceNotActiveBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_payment_device_not_active);
  }
}
