/*
 * Value holder for a minutes limit and the minutes used, compared, hashed and printed by both
 * numbers.
 */
package app.core;

public final class MinutesInfo extends NonInstantiableBase {
    public final int minutesLimit;
    public final int minutesUsed;

    public MinutesInfo(int minutesLimit, int minutesUsed) {
        super(null);
        this.minutesLimit = minutesLimit;
        this.minutesUsed = minutesUsed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinutesInfo)) {
            return false;
        }
        MinutesInfo minutesInfo = (MinutesInfo) obj;
        // Objects are equal only when both fields match, and the hash uses the same two fields, so
        // equal objects hash alike.
        if (this.minutesLimit != minutesInfo.minutesLimit || this.minutesUsed != minutesInfo.minutesUsed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A limit of 100 with 5 used gives 100×31+5 = 3105, while the swapped values give 5×31+100
        // = 255.
        return (this.minutesLimit * 31) + this.minutesUsed;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MinutesInfo(minutesLimit=");
        sb.append(this.minutesLimit);
        sb.append(", minutesUsed=");
        return sb.append(this.minutesUsed).append(")").toString();
    }
}
