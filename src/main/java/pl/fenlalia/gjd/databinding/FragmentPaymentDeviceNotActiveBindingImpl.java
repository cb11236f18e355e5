/*
 * Implements the device-not-active binding. Its only bound behaviour is the action button's click
 * listener, attached when a full rebind (flag 0x2) runs. setDevice stores the model and sets 0x1,
 * but no view reads the model during binding; the model is read only when a click reaches
 * handleClick. The click navigates to the one-time-code destination with the device's id, if a
 * NavController is available. The dirty flags are swapped out under the instance lock, as in the
 * other bindings.
 */
package pl.fenlalia.gjd.databinding;

import app.clicks.ActionClickListener;
import app.clicks.ClickHandler;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.navigation.NavController;

import app.navigation7.ActionToOneTimeCode;
import app.navigation7.DeviceNavViewModel;
import pl.fenlalia.gjd.R;

public class FragmentPaymentDeviceNotActiveBindingImpl extends FragmentPaymentDeviceNotActiveBinding implements ClickHandler {

    /**
     * Maps the ids of views without binding expressions to their slots in the bindings array.
     * Slots 0 and 1, the root and the action button, are filled from their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.message_view, 6);
        sViewsWithIds.put(R.id.subtitle_view, 7);
        sViewsWithIds.put(R.id.footer_view, 8);
    }
    // 0x1: device changed, 0x2: full rebind pending
    public long mDirtyFlags = -1L;
    public final ActionClickListener mCallback1;

    public FragmentPaymentDeviceNotActiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each index 0 to 8 read by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentPaymentDeviceNotActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (CardView) bindings[4]
            , (Button) bindings[1]
            , (Button) bindings[8]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the action button's binding tag keeps later tag scans from matching it again.
        this.actionButton.setTag(null);
        setRootTag(root);
        mCallback1 = new ActionClickListener(this, 1);
        // Schedules the first full bind, which attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1. This loses nothing, because no binding step
                // depends on that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is handled. Other ids return false without changing anything.
            if (1 == variableId) {
                setDevice((DeviceNavViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setDevice(@Nullable DeviceNavViewModel Device) {
        this.mDevice = Device;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full rebind still attaches the listener.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener. A flags value of 0x1 alone runs this method
        // without changing any view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
        }
    }

    // Navigates to the one-time code screen for the bound device.
    @Override
    public final void handleClick() {
        // Read at click time, so the most recently set device is used even if it changed after
        // binding.
        DeviceNavViewModel viewModel = mDevice;
        if (viewModel != null) {
            NavController navController = viewModel.getNavController();
            // Without a NavController the click does nothing.
            if (navController != null) {
                // getDevice must return a device here; a null would throw before navigating.
                long deviceId = viewModel.getDevice().getDeviceId();
                // The destination receives the device id as its argument.
                navController.navigate(new ActionToOneTimeCode(deviceId));
            }
        }
    }
}
