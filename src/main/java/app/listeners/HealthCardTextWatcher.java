/*
 * Checks the name field again on each edit, setting the "name can't be empty" error on nameLayout
 * when it is empty and clearing it otherwise. Only onTextChanged does any work, and it reads the
 * field from the activity instead of using the text passed in.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.HealthCardActivity;

public final class HealthCardTextWatcher implements TextWatcher {

    public final HealthCardActivity activity;

    public HealthCardTextWatcher(HealthCardActivity healthCardActivity) {
        this.activity = healthCardActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        HealthCardActivity healthCardActivity = this.activity;
        if (TextUtils.isEmpty(healthCardActivity.binding.filledCard.name.getText().toString())) {
            this.activity.binding.filledCard.nameLayout.setError(this.activity.getString(R.string.name_cant_be_empty));
        } else {
            // Passing null removes the error shown under the field.
            this.activity.binding.filledCard.nameLayout.setError(null);
        }
    }
}
