/*
 * Binds the dialog_otp layout, a LinearLayout holding a single OtpView from the com.mukesh
 * library. With only one required child, bind checks it directly. If it is missing, bind throws a
 * NullPointerException naming confirmPinView instead of tracking the ID through a chain.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mukesh.OtpView;
import pl.fenlalia.gjd.R;

public final class DialogOtpBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Read from the confirmPinView ID in bind.
     */
    @NonNull
    public final OtpView otpView;

    private DialogOtpBinding(@NonNull LinearLayout rootView, @NonNull OtpView otpView) {
        this.rootView = rootView;
        this.otpView = otpView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView, not the inflater, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOtpBinding bind(@NonNull View rootView) {
        OtpView otpView = ViewBindings.findChildViewById(rootView, R.id.confirmPinView);
        if (otpView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(R.id.confirmPinView)
                    )
            );
        }

        // The cast comes after the child check, so a non-LinearLayout root fails with
        // ClassCastException only when confirmPinView exists.
        LinearLayout linearLayout = (LinearLayout) rootView;

        return new DialogOtpBinding(linearLayout, otpView);
    }
}
