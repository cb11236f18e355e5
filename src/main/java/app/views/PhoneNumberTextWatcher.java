package app.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups the digits typed into a phone number field in blocks of groupSize separated by spaces
 * ("600 700 800"); PhoneNumberEditText.getRawText strips the spaces again.
 */
public final class PhoneNumberTextWatcher implements TextWatcher {

    private final EditText source;
    private final EditText target;
    private final int groupSize;

    public PhoneNumberTextWatcher(EditText source, EditText target, int groupSize) {
        this.source = source;
        this.target = target;
        this.groupSize = groupSize;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String digits = editable.toString().replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % groupSize == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        if (!grouped.toString().equals(editable.toString())) {
            source.removeTextChangedListener(this);
            target.setText(grouped);
            target.setSelection(target.length());
            source.addTextChangedListener(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
