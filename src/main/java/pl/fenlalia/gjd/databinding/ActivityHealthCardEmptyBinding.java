/*
 * Binds the activity_health_card_empty layout, a LinearLayout root with one required edit button.
 * The root is either inflated here or passed in as the empty_card view by
 * ActivityHealthCardBinding.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityHealthCardEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button editEmptyCardBtn;

    private ActivityHealthCardEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button editEmptyCardBtn) {
        this.rootView = rootView;
        this.editEmptyCardBtn = editEmptyCardBtn;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_health_card_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one lookup, id is set once before the labeled block. The break skips the return, and
     * the throw names edit_empty_card_btn, the only id it can hold.
     */
    @NonNull
    public static ActivityHealthCardEmptyBinding bind(@NonNull View rootView) {
        int id = R.id.edit_empty_card_btn;
        missingId: {
            Button editEmptyCardBtn = ViewBindings.findChildViewById(rootView, id);
            if (editEmptyCardBtn == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a root that has the button but is not a
            // LinearLayout throws ClassCastException.
            return new ActivityHealthCardEmptyBinding((LinearLayout) rootView, editEmptyCardBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
