package pl.fenlalia.gjd.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Limits user input to the given number of digits before and after the decimal point.
 *
 * @param digitsBeforeZero will restrict how many digits can be in the input value before the decimal point
 * @param digitsAfterZero will restrict how many digits can be in the input value after the decimal point
 */
public class DecimalDigitsInputFilter(digitsBeforeZero: Int = 9999, digitsAfterZero: Int = 9999) :
    InputFilter {

    /**
     * Whole text must be digits with an optional fraction, or a lone dot; with limits 3 and 2,
     * "123.45" and "." pass, "1234" and "12.345" fail.
     */
    private val pattern by lazy {
        Pattern.compile(
            "[0-9]{0," + (digitsBeforeZero) + "}+((\\.[0-9]{0," + (digitsAfterZero) + "})?)|(\\.)?"
        )
    }

    public override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int,
        dend: Int
    ): CharSequence? {

        val builder = StringBuilder(dest)
        builder.replace(dstart, dend, source.subSequence(start, end).toString())
        val matcher = pattern.matcher(builder.toString())
        // Rejected insertions return "" so nothing is added; rejected deletions return the removed
        // text, keeping it.
        if(!matcher.matches()) return if(source.isEmpty()) dest.subSequence(dstart, dend) else ""

        // Null accepts the edit unchanged.
        return null
    }
}
