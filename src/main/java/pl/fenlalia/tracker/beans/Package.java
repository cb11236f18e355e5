/*
 * Subscription package read through Gson: id, name, option texts, access level, activation type
 * and display flags, all exposed read-only through getters.
 */
package pl.fenlalia.tracker.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Package implements Serializable {
    @SerializedName("id")
    private String packageId;
    @SerializedName("name")
    private String packageName;
    @SerializedName("namePrefix")
    private String namePrefix;
    @SerializedName("options")
    private List<AvailableText> options;
    /**
     * Gson matches the JSON value to an AccessLevel constant by name, for example "PREMIUM". The
     * package's rank then follows AccessLevel's own ordering.
     */
    @SerializedName("level")
    private AccessLevel accessLevel;
    @SerializedName("lastResortOnly")
    private boolean lastResortOnly;
    @SerializedName("isDefault")
    private boolean isDefault;
    @SerializedName("description")
    private String description;
    @SerializedName("moreInfo")
    private String moreInfo;
    @SerializedName("activationType")
    private ActivationType activationType;
    @SerializedName("isHighlighted")
    private boolean isHighlighted;
    @SerializedName("isOrderable")
    private boolean isOrderable;

    public final boolean isHighlighted() {
        return this.isHighlighted;
    }

    public final boolean isOrderable() {
        return this.isOrderable;
    }

    public final ActivationType getActivationType() {
        return this.activationType;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Returns the stored list itself, as a raw List of AvailableText, so changes to it change this
     * package.
     */
    public final List getOptions() {
        return this.options;
    }

    public final String getPackageId() {
        return this.packageId;
    }

    public final AccessLevel getAccessLevel() {
        return this.accessLevel;
    }

    public final String getMoreInfo() {
        return this.moreInfo;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getNamePrefix() {
        return this.namePrefix;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final boolean isLastResortOnly() {
        return this.lastResortOnly;
    }

    public enum ActivationType{
        /**
         * How a package is activated: USSD or SMS.
         */
        USSD, SMS
    }
}
