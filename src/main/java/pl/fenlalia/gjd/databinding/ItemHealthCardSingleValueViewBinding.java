/*
 * Wraps a layout whose root element is itself a HealthCardSingleValueWidget. Both inflate
 * overloads pass the inflated root to bind, which looks up no children and only checks and casts
 * the root.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.healthCard.dashboard.widget.HealthCardSingleValueWidget;

public final class ItemHealthCardSingleValueViewBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    public final HealthCardSingleValueWidget rootWidget;

    /**
     * The value widget.
     */
    @NonNull
    public final HealthCardSingleValueWidget valueWidget;

    private ItemHealthCardSingleValueViewBinding(@NonNull HealthCardSingleValueWidget rootView, @NonNull HealthCardSingleValueWidget valueWidget) {
        this.rootWidget = rootView;
        this.valueWidget = valueWidget;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootWidget;
    }

    @NonNull
    public static ItemHealthCardSingleValueViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHealthCardSingleValueViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching happens on the next
        // lines, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_health_card_single_value_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHealthCardSingleValueViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields receive the same root object, so rootWidget and valueWidget are the same
        // view; a root of any other class throws ClassCastException.
        return new ItemHealthCardSingleValueViewBinding((HealthCardSingleValueWidget) rootView, (HealthCardSingleValueWidget) rootView);
    }
}
