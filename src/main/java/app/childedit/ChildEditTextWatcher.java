/*
 * Watches an edit field for the child edit fragment and reacts to every edit by enabling the phone
 * field. Only onTextChanged does work. The other two callbacks are required by TextWatcher and
 * left empty.
 */
package app.childedit;

import android.text.Editable;
import android.text.TextWatcher;

import pl.fenlalia.gjd.editLocalizable.child.view.ChildEditFragment;

public final class ChildEditTextWatcher implements TextWatcher {
    public final ChildEditFragment fragment;

    public ChildEditTextWatcher(ChildEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    /**
     * The content and the start, before and count values are ignored, so an edit that clears the
     * field still turns the phone field on.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.setPhoneFieldEnabled(true);
    }

    @Override
    public final void afterTextChanged(Editable s) {}
}
