package pl.fenlalia.androidutils.activities;

import androidx.annotation.StringRes;

/**
 * Enum describing license type.
 */
public enum LicensesActivity$License$LicenseType {
    /**
     * Each constant carries a string resource id for its license text. The ids must match the
     * generated resources of the current build.
     */
    APACHE(2132018773),
    MIT(2132018815);

    @StringRes
    private int licenseTextResId;

    LicensesActivity$License$LicenseType(@StringRes int licenseTextResId) {
        this.licenseTextResId = licenseTextResId;
    }

    @StringRes
    public int getLicenseTextResId() {
        return licenseTextResId;
    }
}
