/*
 * Implements the cyclic payment binding: maps layout views into an array, tracks stale work in
 * mDirtyFlags, and in executeBindings copies the model's package description and validity text
 * into the title and subtitle views and attaches the call button's listener. setViewModel sets bit
 * 0x1 and requests a rebind; invalidateAll sets 0x2, which also reattaches the listener. The call
 * button's listener is built with this object as its handler, and handleClick opens the dialer
 * through the model's context. The flags are read and cleared under the instance lock, so a change
 * made during a bind sets them again for the next pass.
 */
package pl.fenlalia.gjd.databinding;

import app.clicks.ActionClickListener;
import app.clicks.ClickHandler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.payments.CyclicPaymentViewModel;

public class FragmentPaymentCyclicBindingImpl extends FragmentPaymentCyclicBinding implements ClickHandler {

    /**
     * Maps the ids of views that carry no binding expression to their slots in the array built by
     * mapBindings. Slots 0 to 4 are not listed here and are filled from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 5);
        sViewsWithIds.put(R.id.close_view, 6);
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.badge_view, 8);
        sViewsWithIds.put(R.id.end_guideline, 9);
        sViewsWithIds.put(R.id.start_headto, 10);
        sViewsWithIds.put(R.id.end_headto, 11);
    }
    // 0x1: view model changed, 0x2: full rebind pending
    public long mDirtyFlags = -1L;
    /**
     * Listener created once with this object as handler and id 1. executeBindings attaches it to
     * the call button.
     */
    public final ActionClickListener mCallback1;

    public FragmentPaymentCyclicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index 0 to 11 used by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentPaymentCyclicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (Button) bindings[4]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , bindings[5] != null ? CardPaymentCyclicBinding.bind((View) bindings[5]) : null
            , (TextView) bindings[7]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views, so
        // they are not matched again later.
        this.callButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it for that
        // view.
        setRootTag(root);
        mCallback1 = new ActionClickListener(this, 1);
        // Schedules the first full bind, so the listener and both texts are set before the first
        // frame that shows them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1. 0x2 alone still refreshes the texts,
                // because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is accepted. Any other id leaves state untouched and returns
            // false, so callers can tell the variable does not belong to this layout.
            if (1 == variableId) {
                setViewModel((CyclicPaymentViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable CyclicPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full rebind is not reduced to a text-only one.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that variable 1 changed, before the rebind
        // runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewModel call during this bind sets a
        // bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both getters use the same model even if mViewModel is replaced mid-bind.
        CyclicPaymentViewModel viewModel = mViewModel;
        String viewModelPackageDescription = null;
        String viewModelValidToText = null;

        // Mask 0x3 covers both a model change and a full rebind. Example: after the first bind,
        // setViewModel leaves flags at 0x1, so the texts refresh but the listener is not
        // reattached.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both strings stay null, and the setText calls below clear the
                // two views.
                if (viewModel != null) {
                    viewModelPackageDescription = viewModel.getPackageDescription();
                    viewModelValidToText = viewModel.getValidToText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only on a full rebind, because the listener does not depend on the model and is the
            // same object every time.
            this.callButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so a repeated bind causes no needless relayout.
            TextViewBindingAdapter.setText(this.titleView, viewModelPackageDescription);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelValidToText);
        }
    }

    // Opens the dialer with the support phone number.
    @Override
    public final void handleClick() {
        // The model is read at click time. With none set, a click does nothing.
        CyclicPaymentViewModel viewModel = mViewModel;
        if (viewModel != null) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // The activity is started from the model's context rather than an Activity. Android
            // requires this flag to start an activity from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Context context = viewModel.getApp();
            // ACTION_DIAL with a tel: URI only opens the dialer with the number filled in. It does
            // not place the call.
            intent.setData(Uri.parse("tel:" + context.getString(R.string.dial_number)));
            context.startActivity(intent);
        }
    }
}
