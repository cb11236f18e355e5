/*
 * Abstract data binding for the single-payment layout. It holds the views callers reach and the
 * current view model, plus static factories that inflate or bind R.layout.fragment_payment_single
 * through ViewDataBinding with the default binding component. The concrete subclass supplies
 * setViewModel and the binding logic. The constructor receives every view of the layout but stores
 * only those exposed as fields.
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
import pl.fenlalia.gjd.payments.SinglePaymentViewModel;

public abstract class FragmentPaymentSingleBinding extends ViewDataBinding {
  @NonNull
  public final Button cardCancelButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView bankCardText;

  @NonNull
  public final TextView cardNumberTitle;

  @NonNull
  public final TextView payByCardText;

  /**
   * Binding of the included card layout rather than a plain view; the subclass forwards
   * invalidation, the lifecycle owner and the view model to it.
   */
  public final CardPaymentSingleBinding cardPaymentLayout;

  @NonNull
  public final Button payButton;

  /**
   * Written by setViewModel and read at bind time and click time; may be null.
   */
  public SinglePaymentViewModel mViewModel;

  public FragmentPaymentSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button cardCancelButton, ImageView logoImage, Guideline guideline2,
      Guideline guideline3, TextView bankCardText, ConstraintLayout cardLayout,
      TextView cardNumber, TextView cardNumberTitle, TextView payByCardText,
      TextView descriptionText, CardPaymentSingleBinding cardPaymentLayout,
      Button payButton, TextView wrongPasswordText) {
    // The local field count tells ViewDataBinding how many observed fields to track; the subclass
    // passes 1, for the included card binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancelButton = cardCancelButton;
    this.logoImage = logoImage;
    this.bankCardText = bankCardText;
    this.cardNumberTitle = cardNumberTitle;
    this.payByCardText = payByCardText;
    this.cardPaymentLayout = cardPaymentLayout;
    this.payButton = payButton;
  }

  public abstract void setViewModel(@Nullable SinglePaymentViewModel viewModel);

  @NonNull
  public static FragmentPaymentSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns the binding for its root view; attachToRoot decides whether
    // that view is also added to root.
    return ViewDataBinding.<FragmentPaymentSingleBinding>inflateInternal(inflater, R.layout.fragment_payment_single, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to the hierarchy itself.
    return ViewDataBinding.<FragmentPaymentSingleBinding>inflateInternal(inflater, R.layout.fragment_payment_single, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPaymentSingleBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_payment_single inflation; the result is cast to this
    // type.
    return (FragmentPaymentSingleBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_payment_single);
  }
}
