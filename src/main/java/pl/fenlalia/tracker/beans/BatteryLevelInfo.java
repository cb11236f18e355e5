/*
 * Immutable pairing of a tracker id with its battery level, mapped by Gson under the keys
 * trackerId and batteryLevel, with value equality over both fields.
 */
package pl.fenlalia.tracker.beans;

import com.google.gson.annotations.SerializedName;

public final class BatteryLevelInfo {
	@SerializedName("trackerId")
	private final long trackerId;
	@SerializedName("batteryLevel")
	private final int batteryLevel;

	public final long getTrackerId() {
		return this.trackerId;
	}

	public final int getBatteryLevel() {
		return this.batteryLevel;
	}

	@Override
	public final String toString() {
		return "BatteryLevelInfo(trackerId=" + this.trackerId + ", batteryLevel=" + this.batteryLevel + ")";
	}

	@Override
	public final int hashCode() {
		// Long.hashCode folds the id's upper and lower 32 bits together; for trackerId 7 and
		// batteryLevel 50 this gives 7 * 31 + 50 = 267.
		int trackerHash = Long.hashCode(this.trackerId);
		return trackerHash * 31 + Integer.hashCode(this.batteryLevel);
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof BatteryLevelInfo) {
				BatteryLevelInfo info = (BatteryLevelInfo)other;
				if (this.trackerId == info.trackerId && this.batteryLevel == info.batteryLevel) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	public BatteryLevelInfo(long trackerId, int batteryLevel) {
		this.trackerId = trackerId;
		this.batteryLevel = batteryLevel;
	}
}
