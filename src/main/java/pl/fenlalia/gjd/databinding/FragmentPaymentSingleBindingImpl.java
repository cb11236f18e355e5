/*
 * Binds a SinglePaymentViewModel to the single-payment views and handles clicks on the pay button.
 * A change can come from setViewModel, from invalidateAll or from the included card binding. Each
 * one sets a bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views they cover. The pay button gets a
 * listener built around this object, and its handleClick navigates to the one-time-code
 * destination with the view model's device id.
 */
package pl.fenlalia.gjd.databinding;

import app.clicks.ActionClickListener;
import app.clicks.ClickHandler;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import app.navigation7.ActionToOneTimeCodeSecondary;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.payments.SinglePaymentViewModel;

public class FragmentPaymentSingleBindingImpl extends FragmentPaymentSingleBinding implements ClickHandler {

    /**
     * Slot 1, the card container, includes card_payment_single, whose binding goes into slot 6 of
     * the 16-slot array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
                new String[] {"card_payment_single"},
                new int[] {6},
                new int[] {R.layout.card_payment_single});
        // Views with an id but no binding expression go to slots 7 to 15; slots 0 to 6 hold the
        // root, the container, the bound texts, the pay button and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_payment_single_logoImage, 7);
        sViewsWithIds.put(R.id.wrongPasswordText, 8);
        sViewsWithIds.put(R.id.cardLayout, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.fragment_payment_single_descriptionText, 12);
        sViewsWithIds.put(R.id.cardNumber, 13);
        sViewsWithIds.put(R.id.cardCancelButton, 14);
        sViewsWithIds.put(R.id.cancelButton, 15);
    }
    /**
     * Built once in the constructor with id 1 and set on the pay button by executeBindings.
     */
    public final ActionClickListener mCallback1;
    // Dirty bits: 0x1 included card layout, 0x2 view model, 0x4 click listener.
    public long mDirtyFlags = -1;

    public FragmentPaymentSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the 16 slots using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means field 0, the included card binding, is the only one
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (Button) bindings[15]
            , (Button) bindings[14]
            , (ImageView) bindings[7]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (CardPaymentSingleBinding) bindings[6]
            , (Button) bindings[5]
            , (TextView) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Views with binding expressions were located through their tags; once they are held in
        // fields, those tags are cleared.
        this.bankCardText.setTag(null);
        this.cardNumberTitle.setTag(null);
        this.payByCardText.setTag(null);
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.cardPaymentLayout);
        this.payButton.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll, because the first executeBindings attaches
        // it.
        mCallback1 = new ActionClickListener(this, 1);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here, yet the view-model block in executeBindings tests 0x6, so
                // both blocks run: 0x4 & 0x6 = 0x4, which is non-zero.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so both refresh in the same pass.
        cardPaymentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardPaymentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((SinglePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable SinglePaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes the texts and the included binding but does not reattach the click
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardPaymentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardPaymentLayout((CardPaymentSingleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardPaymentLayout(CardPaymentSingleBinding cardPaymentLayout, int fieldId) {
        // Field id 0 means the whole included binding changed; returning true tells the caller
        // that this binding needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelValidToDate = null;
        String viewModelTitle = null;
        SinglePaymentViewModel viewModel = mViewModel;
        int bankCardTextVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {


                // With a null view model both strings stay null, and the two text views are
                // cleared.
                if (viewModel != null) {
                    viewModelValidToDate = viewModel.getValidToDate();
                    viewModelTitle = viewModel.getTitle();
                }
                dirtyFlags |= 0x8L;
                bankCardTextVisibility = View.GONE;


        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Whenever this block runs, bankCardText gets no text and View.GONE.
            TextViewBindingAdapter.setText(this.bankCardText, null);
            this.bankCardText.setVisibility(bankCardTextVisibility);
            TextViewBindingAdapter.setText(this.cardNumberTitle, viewModelValidToDate);
            TextViewBindingAdapter.setText(this.payByCardText, viewModelTitle);
            // The included binding receives the same view model, which may be null.
            this.cardPaymentLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only after an invalidation; handleClick reads mViewModel when clicked, so a new
            // view model needs no new listener.
            this.payButton.setOnClickListener(mCallback1);
        }
        // Runs the included binding's pending work after this pass has handed it the view model.
        executeBindingsOn(cardPaymentLayout);
    }

    @Override
    public final void handleClick() {
        SinglePaymentViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;


        // If either the view model or its NavController is null, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            NavController navController = viewModel.getNavController();
            if (navController != null) {
                // The device id is read at click time, so navigation carries the view model's
                // current device.
                long deviceId = viewModel.getDevice().getDeviceId();
                navController.navigate(new ActionToOneTimeCodeSecondary(deviceId));
            }
        }
    }
}
