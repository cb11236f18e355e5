/*
 * Binds the views of the activity_delete_account_get_feedback layout, whose root is a ScrollView,
 * to typed fields. inflate builds the view tree and passes its root to bind. bind finds the send
 * button, the status text field and the reason spinner, and throws if any required child is
 * absent. The fields are final and set only by the private constructor, which only bind calls, so
 * a binding holds views taken from one tree.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.fenlalia.gjd.R;

public final class ActivityDeleteAccountGetFeedbackBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final TextInputEditText etStatus;

    @NonNull
    public final Spinner spinnerReason;

    /**
     * The status layout is passed in, but no field keeps it. bind still requires tv_status to
     * exist, so a layout without it throws.
     */
    private ActivityDeleteAccountGetFeedbackBinding(@NonNull ScrollView rootView, @NonNull Button btnSend,
            @NonNull TextInputEditText etStatus, @NonNull TextInputLayout tvStatus, @NonNull Spinner spinnerReason) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.etStatus = etStatus;
        this.spinnerReason = spinnerReason;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeleteAccountGetFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds
     * the root itself when attachToParent is true. That case needs a non-null parent, because
     * parent.addView would fail on null.
     */
    @NonNull
    public static ActivityDeleteAccountGetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_delete_account_get_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If et_status is absent, id still holds R.id.et_status when the block is left, so the
     * exception names that entry. A root that is not a ScrollView throws ClassCastException at the
     * cast instead.
     */
    @NonNull
    public static ActivityDeleteAccountGetFeedbackBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btn_send;
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.et_status;
            TextInputEditText etStatus = ViewBindings.findChildViewById(rootView, id);
            if (etStatus == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextInputLayout tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.spinner_reason;
            Spinner spinnerReason = ViewBindings.findChildViewById(rootView, id);
            if (spinnerReason == null) {
                break missingId;
            }

            return new ActivityDeleteAccountGetFeedbackBinding((ScrollView) rootView, btnSend, etStatus, tvStatus,
                    spinnerReason);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
