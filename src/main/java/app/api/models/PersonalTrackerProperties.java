/*
 * Immutable Gson-mapped set of four tracker flags (shared, favorite, parent is admin, MSISDN set
 * manually) with value equality, a matching hash and a text form. Getters expose three of the
 * flags; the manual MSISDN flag has no getter here and shows up through serialization, equals,
 * hashCode and toString.
 */
package app.api.models;

import com.google.gson.annotations.SerializedName;

public final class PersonalTrackerProperties {
    @SerializedName("favorite")
    private final boolean favorite;
    @SerializedName("msisdnSetManually")
    private final boolean msisdnSetManually;
    @SerializedName("parentIsAdmin")
    private final boolean parentIsAdmin;
    @SerializedName("shared")
    private final boolean shared;

    /**
     * Arguments run shared, favorite, parent is admin, MSISDN set manually, which is not the
     * alphabetical order of the field declarations.
     */
    public PersonalTrackerProperties(boolean z, boolean z2, boolean z3, boolean z4) {
        this.shared = z;
        this.favorite = z2;
        this.parentIsAdmin = z3;
        this.msisdnSetManually = z4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalTrackerProperties)) {
            return false;
        }
        PersonalTrackerProperties personalTrackerProperties = (PersonalTrackerProperties) obj;
        return this.shared == personalTrackerProperties.shared && this.favorite == personalTrackerProperties.favorite && this.parentIsAdmin == personalTrackerProperties.parentIsAdmin && this.msisdnSetManually == personalTrackerProperties.msisdnSetManually;
    }

    public final boolean getFavorite() {
        return this.favorite;
    }

    public final boolean getParentIsAdmin() {
        return this.parentIsAdmin;
    }

    public final boolean getShared() {
        return this.shared;
    }

    @Override
    public final int hashCode() {
        // Treats each flag as 1 or 0 and folds them with factor 31 in constructor order. With all
        // four true, this gives ((1*31+1)*31+1)*31+1 = 30784.
        boolean z = this.shared;
        int i = z ? 1 : 0;
        int i3 = i * 31;
        int i4 = i3 + (this.favorite ? 1 : 0);
        int i6 = i4 * 31;
        int i7 = i6 + (this.parentIsAdmin ? 1 : 0);
        return (i7 * 31) + (this.msisdnSetManually ? 1 : 0);
    }

    @Override
    public final String toString() {
        boolean z = this.shared;
        boolean z2 = this.favorite;
        boolean z3 = this.parentIsAdmin;
        boolean z4 = this.msisdnSetManually;
        // Lists all four flags in constructor order, for example
        // PersonalTrackerProperties(shared=true, favorite=false, ...).
        StringBuilder sb = new StringBuilder("PersonalTrackerProperties(shared=");
        sb.append(z);
        sb.append(", favorite=");
        sb.append(z2);
        sb.append(", parentIsAdmin=");
        sb.append(z3);
        sb.append(", msisdnSetManually=");
        sb.append(z4);
        sb.append(")");
        return sb.toString();
    }
}
