/*
 * Forwards text edits to the child edit fragment so the phone field becomes enabled. Only the
 * in-progress callback acts. The before and after hooks do nothing.
 */
package app.childedit;

import android.text.Editable;
import android.text.TextWatcher;

import pl.fenlalia.gjd.editLocalizable.child.view.ChildEditFragment;

public final class ChildEditChangeWatcher implements TextWatcher {
    public final ChildEditFragment fragment;

    public ChildEditChangeWatcher(ChildEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    /**
     * Any edit enables the phone field, whatever the new text or the size of the change. That
     * includes deleting every character. The call repeats on each keystroke, so
     * setPhoneFieldEnabled is expected to tolerate being called again and again.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.setPhoneFieldEnabled(true);
    }

    @Override
    public final void afterTextChanged(Editable s) {}
}
