/*
 * Declares the data-binding base for the cyclic payment screen: typed fields for the call button,
 * icon and two text views, plus the CyclicPaymentViewModel variable that the implementation fills
 * through setViewModel. inflate and bind go through ViewDataBinding with the default binding
 * component, which returns the implementation class for layout fragment_payment_cyclic.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.payments.CyclicPaymentViewModel;

public abstract class FragmentPaymentCyclicBinding extends ViewDataBinding {
  @NonNull
  public final Button callButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Holds the last model passed to setViewModel, possibly null. The implementation reads it both
   * when binding texts and when handling a click.
   */
  public CyclicPaymentViewModel mViewModel;

  public FragmentPaymentCyclicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuideline, Guideline startGuideline, Button callButton, ImageView iconView,
      ConstraintLayout root1, TextView titleView, TextView subtitleView, TextView closeView,
      CardPaymentCyclicBinding card, TextView footerView) {
    // _localFieldCount is the number of observable fields the binding watches. The implementation
    // passes 0, so changes inside the model only show after a new setViewModel or invalidateAll.
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setViewModel(@Nullable CyclicPaymentViewModel viewModel);

  @NonNull
  public static FragmentPaymentCyclicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the single-argument overload, this one honours attachToRoot, so a non-null root with
    // true attaches the inflated layout to it.
    return ViewDataBinding.<FragmentPaymentCyclicBinding>inflateInternal(inflater, R.layout.fragment_payment_cyclic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentCyclicBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentPaymentCyclicBinding>inflateInternal(inflater, R.layout.fragment_payment_cyclic, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPaymentCyclicBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from fragment_payment_cyclic, so the
    // binding returned is this layout's implementation.
    return (FragmentPaymentCyclicBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_payment_cyclic);
  }
}
