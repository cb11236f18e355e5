package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.payments.SinglePaymentViewModel;

/**
 * Abstract binding for card_payment_single, the card that fragment_payment_single includes. The
 * including binding hands its view model on through setViewModel.
 */
public abstract class CardPaymentSingleBinding extends ViewDataBinding {

  public SinglePaymentViewModel mViewModel;

  public CardPaymentSingleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SinglePaymentViewModel viewModel);

  @NonNull
  public static CardPaymentSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CardPaymentSingleBinding>inflateInternal(inflater, R.layout.card_payment_single, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardPaymentSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CardPaymentSingleBinding>inflateInternal(inflater, R.layout.card_payment_single, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CardPaymentSingleBinding bind(@NonNull View view) {
    return (CardPaymentSingleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_payment_single);
  }
}
