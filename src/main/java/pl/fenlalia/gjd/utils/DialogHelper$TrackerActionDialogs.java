package pl.fenlalia.gjd.utils;

import androidx.annotation.StringRes;

/**
 * Each constant carries the string resources for one tracker action's dialog and its success and
 * failure follow-ups.
 */
public enum DialogHelper$TrackerActionDialogs {
    /**
     * Arguments follow constructor order: header, message, positive, negative, success message,
     * success button, failure header, failure positive, failure negative. Both constants share the
     * negative and failure button texts.
     */
    TURN_OFF(2132018503, 2132018502, 2132018504, 2132018173, 2132018501, 2132018632, 2132018500, 2132019683, 2132018229),
    BATTERY_SAVING(2132018498, 2132018497, 2132018499, 2132018173, 2132018496, 2132018263, 2132018495, 2132019683, 2132018229);

    @StringRes
    private final int mFailureHeaderResId;
    @StringRes
    private final int mFailureNegativeButtonTextResId;
    @StringRes
    private final int mFailurePositiveButtonTextResId;
    @StringRes
    private final int mHeaderResId;
    @StringRes
    private final int mMessageResId;
    @StringRes
    private final int mNegativeButtonTextResId;
    @StringRes
    private final int mPositiveButtonTextResId;
    @StringRes
    private final int mSuccessButtonTextResId;
    @StringRes
    private final int mSuccessMessageResId;

    /**
     * All nine parameters are plain ints in an order unlike the field declarations, so swapped
     * arguments still compile but show the wrong text.
     */
    private DialogHelper$TrackerActionDialogs(int mHeaderResId, int mMessageResId, int mPositiveButtonTextResId, int mNegativeButtonTextResId, int mSuccessMessageResId, int mSuccessButtonTextResId, int mFailureHeaderResId, int mFailurePositiveButtonTextResId, int mFailureNegativeButtonTextResId) {
        this.mHeaderResId = mHeaderResId;
        this.mMessageResId = mMessageResId;
        this.mPositiveButtonTextResId = mPositiveButtonTextResId;
        this.mNegativeButtonTextResId = mNegativeButtonTextResId;
        this.mSuccessMessageResId = mSuccessMessageResId;
        this.mSuccessButtonTextResId = mSuccessButtonTextResId;
        this.mFailureHeaderResId = mFailureHeaderResId;
        this.mFailurePositiveButtonTextResId = mFailurePositiveButtonTextResId;
        this.mFailureNegativeButtonTextResId = mFailureNegativeButtonTextResId;
    }

    public int getFailureHeaderResId() {
        return this.mFailureHeaderResId;
    }

    public int getFailureNegativeButtonTextResId() {
        return this.mFailureNegativeButtonTextResId;
    }

    public int getFailurePositiveButtonTextResId() {
        return this.mFailurePositiveButtonTextResId;
    }

    public int getHeaderResId() {
        return this.mHeaderResId;
    }

    public int getMessageResId() {
        return this.mMessageResId;
    }

    public int getNegativeButtonTextResId() {
        return this.mNegativeButtonTextResId;
    }

    public int getPositiveButtonTextResId() {
        return this.mPositiveButtonTextResId;
    }

    public int getSuccessButtonTextResId() {
        return this.mSuccessButtonTextResId;
    }

    public int getSuccessMessageResId() {
        return this.mSuccessMessageResId;
    }
}
