/*
 * Maps each of two license kinds to the string resource holding its text. The id is fixed per
 * constant at construction and read back through getLicenseTextResId.
 */
package pl.fenlalia.androidutils.activities;

import androidx.annotation.StringRes;
import pl.fenlalia.gjd.R;

/**
 * Enum describing license type.
 */
public enum LicensesActivity$License$LicenseType {
    APACHE(R.string.license_apache),
    MIT(R.string.license_mit);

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
