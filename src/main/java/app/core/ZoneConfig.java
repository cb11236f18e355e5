/*
 * Immutable zone radius settings read from the JSON keys defaultRadius, minRadius and maxRadius.
 * Equality, hashing and a readable toString all cover the three values.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public final class ZoneConfig {
    @SerializedName("defaultRadius")
    private final int defaultRadius;
    @SerializedName("minRadius")
    private final int minRadius;
    @SerializedName("maxRadius")
    private final int maxRadius;

    /**
     * Values are stored as given; nothing here checks that min ≤ default ≤ max.
     */
    public ZoneConfig(int defaultRadius, int minRadius, int maxRadius) {
        this.defaultRadius = defaultRadius;
        this.minRadius = minRadius;
        this.maxRadius = maxRadius;
    }

    public final int getDefaultRadius() {
        return this.defaultRadius;
    }

    public final int getMaxRadius() {
        return this.maxRadius;
    }

    public final int getMinRadius() {
        return this.minRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoneConfig)) {
            return false;
        }
        ZoneConfig zoneConfig = (ZoneConfig) obj;
        // Configs are equal only when all three radii match, which keeps equal objects hashing
        // alike.
        if (this.defaultRadius != zoneConfig.defaultRadius || this.minRadius != zoneConfig.minRadius || this.maxRadius != zoneConfig.maxRadius) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is order-sensitive: default 100, min 50 and max 500 give (100×31+50)×31+500 =
        // 98150.
        return (((this.defaultRadius * 31) + this.minRadius) * 31) + this.maxRadius;
    }

    @Override
    public final String toString() {
        int defaultRadius = this.defaultRadius;
        int minRadius = this.minRadius;
        int maxRadius = this.maxRadius;
        StringBuilder builder = new StringBuilder("ZoneConfig(defaultRadius=").append(defaultRadius).append(", minRadius=").append(minRadius).append(", maxRadius=");
        return builder.append(maxRadius).append(")").toString();
    }
}
