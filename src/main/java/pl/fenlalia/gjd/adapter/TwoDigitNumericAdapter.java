/*
 * Names integer ids as zero-padded two-digit strings and parses names back with Integer.parseInt.
 */
package pl.fenlalia.gjd.adapter;

import java.util.Locale;

import app.ui.EnumResolver;

public abstract class TwoDigitNumericAdapter extends EnumResolver {

    /** Value whose formatted form is the default name. */
    public int getDefaultValue() {
        // Formats as "-2", so the default name is "-2" unless a subclass overrides this.
        return -2;
    }

    @Override
    public final String getDefaultName() {
        return nameOf(getDefaultValue());
    }

    @Override
    public final int resolveId(String name) {
        // A name that isn't an integer throws NumberFormatException.
        return Integer.parseInt(name);
    }

    @Override
    public final String nameOf(int id) {
        // Examples: 7 gives "07", and 123 gives "123" because the width is only a minimum.
        // Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%02d", id);
    }
}
