/*
 * Carries a reward's title, subtitle, description and integer amount, set by the constructor or by
 * Gson and read back through final getters. Gson matches each field to the JSON key named in its
 * SerializedName annotation, and Serializable lets instances go through Java serialization.
 */
package pl.fenlalia.androidutils.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RewardInfo implements Serializable {
    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("description")
    private String description;

    @SerializedName("rewardAmount")
    private int rewardAmount;

    public RewardInfo(
            String title,
            String subtitle,
            String description,
            int rewardAmount
    ) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.rewardAmount = rewardAmount;
    }

    public final int getRewardAmount() {
        return rewardAmount;
    }

    public final String getDescription() {
        return description;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTitle() {
        return title;
    }
}
