/*
 * Gson model of the text overrides remote config read by PackageDetailsResponseHandler: the
 * "one_time" and "subscription" keys each map to a text override, and a missing key leaves its
 * getter returning null.
 */
package app.listeners;

import com.google.gson.annotations.SerializedName;

import pl.fenlalia.gjd.activity.PackageDetailsActivity$TextOverrides$TextOverride;

public final class PackageTextOverrides {

    @SerializedName("one_time")
    private PackageDetailsActivity$TextOverrides$TextOverride oneTime;

    @SerializedName("subscription")
    private PackageDetailsActivity$TextOverrides$TextOverride subscription;

    public final PackageDetailsActivity$TextOverrides$TextOverride getOneTime() {
        return oneTime;
    }

    public final PackageDetailsActivity$TextOverrides$TextOverride getSubscription() {
        return this.subscription;
    }
}
