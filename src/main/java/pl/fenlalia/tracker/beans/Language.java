/*
 * Languages, each pairing a locale with a flag drawable id. POLISH is the only one.
 */
package pl.fenlalia.tracker.beans;

import java.util.Locale;
import pl.fenlalia.gjd.R;

public enum Language {
    POLISH(new Locale("pl"), R.drawable.ic_flag_pl);

    private Locale mLocale;
    private int mFlagResId;

    Language(Locale locale, int flagResId) {
        mLocale = locale;
        mFlagResId = flagResId;
    }

    public int getFlagResId() {
        return mFlagResId;
    }

    public Locale getLocale() {
        return mLocale;
    }
}
