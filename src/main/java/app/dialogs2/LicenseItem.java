/*
 * Immutable row data for the license list: a display title, a description text, and the license
 * type that picks the row's label.
 */
package app.dialogs2;

import pl.fenlalia.androidutils.activities.LicensesActivity$License$LicenseType;

public final class LicenseItem {
    public final String description;
    public final String title;
    public final LicensesActivity$License$LicenseType type;

    public LicenseItem(String str, String str2, LicensesActivity$License$LicenseType licensesActivity$License$LicenseType) {
        this.title = str;
        this.description = str2;
        this.type = licensesActivity$License$LicenseType;
    }
}
