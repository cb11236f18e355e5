/*
 * Holds, for each tracker action, nine Android string resource IDs for the header, message,
 * buttons and success and failure texts, read back through plain getters. Each constant fixes its
 * IDs when the class loads, and they never change.
 */
package pl.fenlalia.gjd.utils;

import androidx.annotation.StringRes;
import pl.fenlalia.gjd.R;

public enum DialogHelper$TrackerActionDialogs {
    /**
     * Argument order follows the constructor, not the field order: header, message, positive,
     * negative, success message, success button, failure header, failure positive, failure
     * negative.
     */
    TURN_OFF(R.string.turn_off_header, R.string.turn_off_message, R.string.turn_off_positive, R.string.tracker_action_cancel, R.string.turn_off_success_message, R.string.turn_off_success_button, R.string.turn_off_failure_header, R.string.try_again, R.string.cancel),
    /**
     * Shares the negative, try-again and cancel IDs with TURN_OFF, but uses R.string.close as its
     * success button text.
     */
    BATTERY_SAVING(R.string.battery_saving_header, R.string.battery_saving_message, R.string.battery_saving_positive, R.string.tracker_action_cancel, R.string.battery_saving_success_message, R.string.close, R.string.battery_saving_failure_header, R.string.try_again, R.string.cancel);

    /**
     * Fields are declared alphabetically, unlike the constructor parameters, and each is assigned
     * by name, so their order here has no effect.
     */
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
     * All nine parameters are plain ints, so swapping two of them compiles and silently swaps
     * those texts in every constant.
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

    /**
     * Getters return the raw IDs, so turning them into text still needs a Context or Resources.
     */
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
