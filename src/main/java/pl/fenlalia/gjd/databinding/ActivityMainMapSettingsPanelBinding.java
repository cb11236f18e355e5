package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import pl.fenlalia.gjd.R;

/**
 * View binding dla panelu ustawień.
 * Klasa pomocnicza do dostępu do widoków w panelu ustawień.
 */
public final class ActivityMainMapSettingsPanelBinding implements ViewBinding {

    /** Główny kontener widoku */
    @NonNull
    public final LinearLayout root;

    /**
     * These views are never null, because bind throws before construction if any lookup fails.
     */
    @NonNull
    public final SwitchMaterial soundSwitch;

    @NonNull
    public final MaterialRadioButton optionOne;

    @NonNull
    public final MaterialRadioButton optionTwo;

    @NonNull
    public final SwitchMaterial vibrateSwitch;

    @NonNull
    public final SwitchMaterial notifySwitch;

    /**
     * Konstruktor prywatny - używany wewnętrznie przez metody tworzenia.
     */
    private ActivityMainMapSettingsPanelBinding(
        @NonNull LinearLayout root,
        @NonNull SwitchMaterial soundSwitch,
        @NonNull MaterialRadioButton optionOne,
        @NonNull MaterialRadioButton optionTwo,
        @NonNull SwitchMaterial vibrateSwitch,
        @NonNull SwitchMaterial notifySwitch
    ) {
        this.root = root;
        this.soundSwitch = soundSwitch;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.vibrateSwitch = vibrateSwitch;
        this.notifySwitch = notifySwitch;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Tworzy nowy binding bez rodzica.
     *
     * @param inflater LayoutInflater do inflacji layoutu
     * @return Nowy ActivityMainMapSettingsPanelBinding
     */
    @NonNull
    public static ActivityMainMapSettingsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Tworzy nowy binding i opcjonalnie dodaje go jako child do parent.
     *
     * @param inflater LayoutInflater do inflacji layoutu
     * @param parent ViewGroup rodziców (może być null)
     * @param attachToParent true aby dodać do parent
     * @return Nowy ActivityMainMapSettingsPanelBinding
     */
    @NonNull
    public static ActivityMainMapSettingsPanelBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates without attaching, so the returned view is the layout root. A non-null parent
        // only supplies its layout params.
        View root = inflater.inflate(R.layout.activity_main_map_settings_panel, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Tworzy binding na podstawie istniejącego View.
     *
     * @param rootView Główny View layoutu
     * @return ActivityMainMapSettingsPanelBinding instance
     * @throws NullPointerException jeśli wymagane widoki nie zostaną znalezione
     */
    @NonNull
    public static ActivityMainMapSettingsPanelBinding bind(@NonNull View rootView) {
        int viewId;

        // Lookups run in this fixed order, and only the first missing view is reported.
        viewId = R.id.soundSwitch;
        // The view's class is checked at this assignment. A view of another class throws
        // ClassCastException instead of the missing-view error.
        SwitchMaterial soundView = ViewBindings.findChildViewById(rootView, viewId);
        if (soundView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        viewId = R.id.optionOne;
        MaterialRadioButton optionOneView = ViewBindings.findChildViewById(rootView, viewId);
        if (optionOneView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        viewId = R.id.optionTwo;
        MaterialRadioButton optionTwoView = ViewBindings.findChildViewById(rootView, viewId);
        if (optionTwoView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        viewId = R.id.vibrateSwitch;
        SwitchMaterial vibrateView = ViewBindings.findChildViewById(rootView, viewId);
        if (vibrateView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        viewId = R.id.notifySwitch;
        SwitchMaterial notifyView = ViewBindings.findChildViewById(rootView, viewId);
        if (notifyView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        return new ActivityMainMapSettingsPanelBinding(
            (LinearLayout) rootView,
            soundView,
            optionOneView,
            optionTwoView,
            vibrateView,
            notifyView
        );
    }
}
