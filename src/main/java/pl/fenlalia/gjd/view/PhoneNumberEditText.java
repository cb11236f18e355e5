/*
 * A phone-number input field that accepts phone characters only, caps the text at 11 characters,
 * formats it as it is typed and hides the soft keyboard when focus leaves. getRawText returns the
 * content with the formatting spaces removed.
 */
package pl.fenlalia.gjd.view;

import app.views.PhoneNumberTextWatcher;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import android.view.inputmethod.InputMethodManager;
import com.google.android.material.textfield.TextInputEditText;

public class PhoneNumberEditText extends TextInputEditText {

    public static final int DEFAULT_VALUE = 0;

    public PhoneNumberEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        configure();
    }

    public PhoneNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure();
    }

    public PhoneNumberEditText(Context context) {
        super(context);
        configure();

    }

    /**
     * Called from every constructor, so XML-inflated and code-created fields get the same setup.
     */
    public final void configure() {
        // Limit input length to 11
        setInputType(InputType.TYPE_CLASS_PHONE);
        InputFilter[] fArray = new InputFilter[1];

        fArray[0] = new InputFilter.LengthFilter(11);
        // setFilters replaces the whole filter array, so filters declared in XML are dropped; the
        // limit counts spaces as well as digits.
        setFilters(fArray);

        addTextChangedListener(new PhoneNumberTextWatcher(this, this, 3));

        // The keyboard hides when the field loses focus.
        setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
    }

    public String getRawText() {
        CharSequence text = super.getText();
        if (text != null) {
            text = text.toString().replace(" ", "").trim();
        }
        return text != null ? text.toString() : null;
    }
}
